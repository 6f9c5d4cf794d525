/*
 * Holds one string constant that names the message tag for organization information.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.constant;

public class MqConstant {

    public static final String MQ_QUEUE_ORGANIZATION_INFO = "ORGANIZATION_INFO_TAG";
}
