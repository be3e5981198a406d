/*
 * Declares a type parameter T and no fields or methods.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class PageResponse<T> implements Serializable {
}
