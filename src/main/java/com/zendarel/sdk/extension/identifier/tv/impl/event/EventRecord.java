/*
 * Assembles an event record as JSON through a builder, holding an event name, a start time taken
 * when build runs and, optionally, a result serialized into a string. The record keeps only the
 * resulting JSONObject.
 */
package com.zendarel.sdk.extension.identifier.tv.impl.event;

import com.zendarel.sdk.extension.identifier.tv.base.core.StbResult;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class EventRecord {

    private JSONObject data;

    public void flush() {
    }

    private EventRecord (JSONObject data) {
        this.data = data;
    }

    public static class Builder {

        private StbResult objectParams;
        private String event;
        private String startTime;

        public Builder setObjectParams(StbResult objectParams) {
            this.objectParams = objectParams;
            return this;
        }

        public Builder setEvent(String event) {
            this.event = event;
            return this;
        }


        public EventRecord build() {
            // The timestamp uses the default locale and time zone and is captured at build time,
            // not when the builder was created.
            startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            return new EventRecord(toJsonObject());
        }

        private JSONObject toJsonObject() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("event", event);
                jsonObject.put("starttime", startTime);
                if(objectParams!=null) {
                    JSONObject paramObject = new JSONObject();
                    objectParams.writeTo(paramObject);
                    // The result is stored as a JSON string, not a nested object, so readers must
                    // parse the object value a second time.
                    jsonObject.put("object", paramObject.toString());
                }

            }catch (Exception ignored){}

            return jsonObject;
        }

    }
}
