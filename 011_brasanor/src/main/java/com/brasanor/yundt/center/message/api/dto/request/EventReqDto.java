/*
 * Request body for creating or changing an event. Per the field notes, id is needed for a change,
 * and code and name are needed for creation, but the class checks none of this. Lombok supplies
 * plain accessors.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
* 描述: 事件请求Dto. <br>
*/
@Setter
@Getter
@ApiModel(value = "EventReqDto", description = "事件请求Dto")
public class EventReqDto extends RequestDto {

	private static final long serialVersionUID = 4008561684180905876L;

	@ApiModelProperty(name = "id", value = "修改时必填")
	private Long id;

    @ApiModelProperty(name = "code", value = "事件编码， 新增时不能为空")
    private String code;

    @ApiModelProperty(name = "name", value = "事件名称， 新增时不能为空")
    private String name;

    @ApiModelProperty(name = "simpleDesc", value = "事件描述")
    private String simpleDesc;
    
    /**
     * Kept as text; the stated pattern is neither parsed nor checked here.
     */
    @ApiModelProperty(name = "sendTime", value = "发送时间, 格式: yyyy-MM-dd HH:mm:ss")
    private String sendTime;

    @ApiModelProperty(name = "eventUserDtoList", value = "关联的用户信息列表")
    private List<EventUserDto> eventUserDtoList;

    @ApiModelProperty(name = "eventTypeId", value = "事件类型id")
    private Long eventTypeId;
    
    /**
     * Per the field note, 0 means manual and 1 automatic; as an Integer it may also be null or any
     * other value.
     */
    @ApiModelProperty(name = "triggerType", value = "触发类型, 0手动, 1自动")
    private Integer triggerType;

	
}
