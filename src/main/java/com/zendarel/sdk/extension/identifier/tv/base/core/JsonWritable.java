/*
 * Contract for objects that add their own fields into a JSONObject the caller supplies.
 */
package com.zendarel.sdk.extension.identifier.tv.base.core;

import org.json.JSONObject;

public interface JsonWritable {

	void writeTo(JSONObject object);
}
