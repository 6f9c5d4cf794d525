package com.brasanor.yundt.cube.center.member.api.common.constants.mq;

/***
 * 
 * <p>
 * 消息中心-服务对应关系
 * </p>
 *
 */
public interface MessageTag {

	/**MQTAG*/
	public static final String MEMBER_CREATE_MQ_TAG = "member_create_mq_tag";
	
	/**MQTAG*/
	public static final String MEMBER_CANCEL_MQ_TAG = "member_cancel_mq_tag";
	/**MQTAG*/
	public static final String MEMBER_BEHAVIOR_MQ_TAG = "member_behavior_mq_tag";
	/**MQTAG*/
	public static final String MEMBER_POINT_CHANGE_MQ_TAG = "member_point_change_mq_tag";
}
