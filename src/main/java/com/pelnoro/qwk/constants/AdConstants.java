/*
 * Holds the ad slot identifiers as public static strings; none is final, so any class can reassign
 * them and later readers see the new value.
 */
package com.pelnoro.qwk.constants;

public class AdConstants {
    public static String FLOW_HOME = "YOUR_FLOW_HOME_AD_ID" ;
    public static String HOME_Insert = "YOUR_HOME_INSERT_AD_ID" ;
    public static String FLOW_MINE = "YOUR_FLOW_MINE_AD_ID" ;
    public static String FLOW_SAOYISAO = "YOUR_FLOW_SAOYISAO_AD_ID" ;
    public static String FLOW_OPERATE = "YOUR_FLOW_OPERATE_AD_ID";


    public static String FULL = "YOUR_FULL_AD_ID" ;
    public static String Flash = "YOUR_FLASH_AD_ID" ;



}
