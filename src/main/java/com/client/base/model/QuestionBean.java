package com.client.base.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 一套题（章节或知识点测评），作答也记在其中随界面传递
 */
public class QuestionBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<QuestionItemBean> result;

	public List<QuestionItemBean> getResult() {
		return result;
	}

	/** 选项序号转答案字母：1-4 为 A-D，其余（未选）为 "0" */
	public static String getQuestionAnswer(int index) {
		// E.g. 2 gives "B"; 0 or 5 gives "0".
		return index >= 1 && index <= 4 ? String.valueOf((char) ('A' + index - 1)) : "0";
	}

	/**
	 * 交卷内容：JSON 数组，每题一项 {"Qus_UID":编号,"Ans_zuoda":答案}，
	 * 答案为各小题答案字母以逗号相连，未答的小题为 "0"。
	 */
	public static String submitConvert(List<QuestionItemBean> list) {
		List<Map<String, String>> out = new ArrayList<>();
		// A null list submits "[]".
		if (list != null) {
			for (QuestionItemBean item : list) {
				StringBuilder answer = new StringBuilder();
				if (item.getAns_QuesStruct() != null) {
					for (QuesStruct q : item.getAns_QuesStruct()) {
						if (answer.length() > 0) {
							answer.append(',');
						}
						// Unanswered sub-questions send "0" to keep positions aligned: answers A,
						// none, C give "A,0,C". A question without sub-questions sends "".
						answer.append(q.getAns_zuoda() != null ? q.getAns_zuoda() : "0");
					}
				}
				// LinkedHashMap keeps Qus_UID before Ans_zuoda in the JSON.
				Map<String, String> one = new LinkedHashMap<>();
				one.put("Qus_UID", item.getQus_UID());
				one.put("Ans_zuoda", answer.toString());
				out.add(one);
			}
		}
		return new Gson().toJson(out);
	}
}
