/*
 * Fixed topic and tag names for sync and update messages; each string equals its own field name,
 * with no configurable placeholder as used in Constants.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.constant;

public class ICreditMqConstant  {

    public static final String CREDIT_CENTER_SAP_SYNCHRON_TOPIC = "CREDIT_CENTER_SAP_SYNCHRON_TOPIC";

    public static final String CREDIT_CENTER_SAP_UPDATE_TOPIC = "CREDIT_CENTER_SAP_UPDATE_TOPIC";

    public static final String CREDIT_CENTER_SAP_SYNCHRON_TAG = "CREDIT_CENTER_SAP_SYNCHRON_TAG";

    public static final String CREDIT_CENTER_SAP_UPDATE_TAG = "CREDIT_CENTER_SAP_UPDATE_TAG";
}
