/*
 * Receives the StbResult produced for a query, whose payload is a UserParamWriter.
 */
package com.zendarel.sdk.extension.identifier.tv.base.core;

public interface ResultCallback {

	void onResult(StbResult<UserParamWriter> result);
}
