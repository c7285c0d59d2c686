package com.zendarel.sdk.extension.identifier.tv.business.province.hubei;

import android.content.Context;

import com.zendarel.sdk.extension.identifier.tv.base.core.PluginBase;
import com.zendarel.sdk.extension.identifier.tv.base.core.TvIdentifierController;

/**
 * @ClassName: PluginEntrance
 * @Description: 插件入口
 */
public class PluginEntrance extends PluginBase {
    /**
     * Created in onStart, so it is null until the plugin starts; load hands it over as is.
     */
    private HubeiProcessor processor;

    public PluginEntrance(Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        processor = new HubeiProcessor(mContext);
    }

    @Override
    protected void onDestroy() {
        // Guards against onDestroy running when onStart never did.
        if (null != processor)
            processor.onDestroy();
    }

    @Override
    public void load(TvIdentifierController controller) {
        // Registers whatever processor holds at this moment, so load must follow onStart for a
        // non-null provider.
        controller.register(processor);
    }
}
