/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.pelnoro.qwk.networds.requests;

public class ReflectRequest {
}
