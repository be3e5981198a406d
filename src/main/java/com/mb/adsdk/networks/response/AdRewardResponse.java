/*
 * Declares no fields or methods; it only gives a response a named type.
 */
package com.mb.adsdk.networks.response;

public class AdRewardResponse {
}
