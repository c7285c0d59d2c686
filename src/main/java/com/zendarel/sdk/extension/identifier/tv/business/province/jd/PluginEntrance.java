package com.zendarel.sdk.extension.identifier.tv.business.province.jd;

import android.content.Context;

import com.zendarel.sdk.extension.identifier.tv.base.core.PluginBase;
import com.zendarel.sdk.extension.identifier.tv.base.core.TvIdentifierController;

/**
 * Same lifecycle as the other province entrances: processor built in onStart, registered in load.
 */
public class PluginEntrance extends PluginBase {
    public PluginEntrance(Context context) {
        super(context);
    }

    private JdProcessor processor;

    @Override
    protected void onStart() {
        processor = new JdProcessor(mContext);
    }

    @Override
    protected void onDestroy() {
        // Null check covers onDestroy without a prior onStart.
        if (null != processor)
            processor.onDestroy();
    }

    @Override
    public void load(TvIdentifierController controller) {
        controller.register(processor);
    }
}
