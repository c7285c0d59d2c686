/*
 * Variant of the answer screen that takes the same extras as ChapterAnswerActivity plus a
 * question, and changes only how its pre, next and submit buttons respond. Pre and next replace
 * this screen with a plain ChapterAnswerActivity at the neighbouring position, passing the
 * inherited fields along unchanged.
 */
package com.garbemex.tv.client.evaluation.chapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.client.base.model.ChapterItemBean;
import com.client.base.model.MapBean;
import com.client.base.model.QuestionBean;
import com.client.common.util.PageAnimationUtil;
import com.garbemex.tv.client.evaluation.R;

public class ChapterAnswedActivity extends ChapterAnswerActivity {

	public static void startActivity(Context context, ChapterItemBean bean, QuestionBean question, int cat, int pose, MapBean mapBean, int duan, MapBean editionBean, MapBean compulsoryBean){
		context.startActivity(new Intent(context, ChapterAnswedActivity.class)
				.putExtra("chapterItemBean", bean)
				.putExtra("questionBean", question)
				.putExtra("cat", cat)
				.putExtra("pose", pose)
				.putExtra("mapBean", mapBean)
				.putExtra("duan", duan)
				.putExtra("editionBean", editionBean)
				.putExtra("compulsoryBean", compulsoryBean));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.pre) {
			// finish() removes this screen, so moving between questions does not stack answer
			// screens.
			ChapterAnswerActivity.startActivity(getContext(), chapterItemBean, questionBean, cat, pose - 1, mapBean, duan, editionBean, compulsoryBean);
			PageAnimationUtil.left_right(getContext());
			finish();
		} else if (v.getId() == R.id.next) {
			ChapterAnswerActivity.startActivity(getContext(), chapterItemBean, questionBean, cat, pose + 1, mapBean, duan, editionBean, compulsoryBean);
			PageAnimationUtil.right_left(getContext());
			finish();
		} else if (v.getId() == R.id.submit) {
			// Submitting is left to the inherited submit().
			submit();
		}
	}
}
