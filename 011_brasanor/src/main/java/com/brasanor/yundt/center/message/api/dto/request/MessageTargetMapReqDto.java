/*
 * Holds the member ids a message should reach, grouped into entries that each pair a member list
 * with a related object id and a source code. The static append method keeps one instance of this
 * DTO in a MessageReqDto's ext fields under the key "MESSAGE_TARGET_MEMBER". It creates the ext
 * map, the DTO, its list and the first entry when they are missing. Later appends add member ids
 * to that first entry only.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class MessageTargetMapReqDto implements Serializable {

	private static final long serialVersionUID = 7927760528833064463L;
	
	private List<MessageTargetMap> targetMapList;
	
	public static class MessageTargetMap implements Serializable {
		
		@ApiModelProperty(value = "来源关联对象id（事件营销或者主动营销）")
		private Long relationId;
		
		@ApiModelProperty(value = "消息发送来源（0:主动营销 1:事件营销）")
		private Integer source;
		
		@ApiModelProperty(value = "会员id列表")
		private List<Long> memberIds;

		public Long getRelationId() {
			return relationId;
		}

		public void setRelationId(Long relationId) {
			this.relationId = relationId;
		}

		public Integer getSource() {
			return source;
		}

		public void setSource(Integer source) {
			this.source = source;
		}

		public List<Long> getMemberIds() {
			return memberIds;
		}

		public void setMemberIds(List<Long> memberIds) {
			this.memberIds = memberIds;
		}
		
		public MessageTargetMap() {}
		
		public MessageTargetMap(Long relationId, Integer source, List<Long> memberIds) {
			this.relationId = relationId;
			this.source = source;
			this.memberIds = memberIds;
		}
	}

	public List<MessageTargetMap> getTargetMapList() {
		return targetMapList;
	}

	public void setTargetMapList(List<MessageTargetMap> targetMapList) {
		this.targetMapList = targetMapList;
	}
	
	/**
	 * Fills a new entry through its setters, so the member list is stored as passed and stays
	 * shared with the caller.
	 */
	public static MessageTargetMap buildTargetMap(Long relationId, Integer source, List<Long> memberIds) {
		MessageTargetMap messageTargetMap = new MessageTargetMap();
		messageTargetMap.setMemberIds(memberIds);
		messageTargetMap.setRelationId(relationId);
		messageTargetMap.setSource(source);
		return messageTargetMap;
	}
	
	/**
	 * Unlike the default constructor, this factory starts with an empty ArrayList, so entries can
	 * be added at once.
	 */
	public static MessageTargetMapReqDto init() {
		MessageTargetMapReqDto messageTargetMapReqDto = new MessageTargetMapReqDto();
		messageTargetMapReqDto.targetMapList = new ArrayList<>();
		return messageTargetMapReqDto;
	}
	
	/**
	 * Example: append(5, 1, 10, dto) then append(6, 0, 11, dto) leaves one entry with relationId
	 * 5, source 1 and memberIds [10, 11].
	 */
	public static void append(Long relationId, Integer source, Long memberId, MessageReqDto messageReqDto) {
		Map<String, Object> ext = messageReqDto.getExtFields();
		if(ext == null) {
			ext = new HashMap<>();
			messageReqDto.setExtFields(ext);
		}
		MessageTargetMapReqDto messageTargetMapReqDto;
		if(ext.containsKey("MESSAGE_TARGET_MEMBER")) {
			// The cast expects this DTO type under the key; any other stored type throws
			// ClassCastException.
			messageTargetMapReqDto = (MessageTargetMapReqDto) ext.get("MESSAGE_TARGET_MEMBER");
		} else {
			messageTargetMapReqDto = init();
			ext.put("MESSAGE_TARGET_MEMBER", messageTargetMapReqDto);
		}
		List<MessageTargetMap> list = messageTargetMapReqDto.getTargetMapList();
		// A null or empty list, such as the one from init(), is replaced by a new list holding a
		// first entry built from this call's arguments.
		if(CollectionUtils.isEmpty(list)) {
			list = new ArrayList<>();
			messageTargetMapReqDto.setTargetMapList(list);
			// mutable list so later appends can add member ids
			MessageTargetMap messageTargetMap = new MessageTargetMap(relationId, source, new ArrayList<>(Collections.singletonList(memberId)));
			list.add(messageTargetMap);
		} else {
			// Only the first entry grows, and this call's relationId and source are not stored.
			list.get(0).getMemberIds().add(memberId);
		}
		
	}
}
