/*
 * Declares an empty class with no fields or methods.
 */
package com.zendarel.sdk.extension.identifier.tv.impl.stub;

public class Placeholder {

}
