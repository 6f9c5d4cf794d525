/*
 * Groups member ids by the marketing object that produced them. Each MessageTargetMap pairs a
 * relationId and a source code (0 active, 1 event) with a list of member ids. init returns an
 * instance whose list is already an empty ArrayList, while the plain constructor leaves it null.
 * The intended flow is init, then getTargetMapList().add(buildTargetMap(...)) for each group.
 */
package com.brasanor.bestore.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageTargetMapReqDto implements Serializable {

    private static final long serialVersionUID = 7927760528833064463L;

    private List<MessageTargetMap> targetMapList;

    /**
     * A plain getter and setter bean; one instance is one group of members.
     */
    public static class MessageTargetMap {
        @ApiModelProperty(name = "relationId", value = "来源关联对象id（事件营销或者主动营销）")
        private Long relationId;
        @ApiModelProperty(name = "source", value = "消息发送来源（0:主动营销 1:事件营销）")
        private Integer source;
        @ApiModelProperty(name = "memberIds", value = "会员id列表")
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
    }

    public List<MessageTargetMap> getTargetMapList() {
        return targetMapList;
    }

    public void setTargetMapList(List<MessageTargetMap> targetMapList) {
        this.targetMapList = targetMapList;
    }

    /**
     * Stores the given memberIds reference as-is, so later changes to that list show up in the
     * entry.
     */
    public static MessageTargetMap buildTargetMap(Long relationId, Integer source, List<Long> memberIds) {
        MessageTargetMap messageTargetMap = new MessageTargetMap();
        messageTargetMap.setMemberIds(memberIds);
        messageTargetMap.setRelationId(relationId);
        messageTargetMap.setSource(source);
        return messageTargetMap;
    }

    /**
     * Writes the field directly, not through the setter, to give a fresh mutable list that callers
     * can add to right away.
     */
    public static MessageTargetMapReqDto init() {
        MessageTargetMapReqDto messageTargetMapReqDto = new MessageTargetMapReqDto();
        messageTargetMapReqDto.targetMapList = new ArrayList<>();
        return messageTargetMapReqDto;
    }

}
