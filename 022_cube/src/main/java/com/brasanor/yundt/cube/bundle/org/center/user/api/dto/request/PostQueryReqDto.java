/*
 * Uses the PostBaseDto fields as post query criteria and adds none, so the inherited non-empty
 * constraints apply whenever it is validated.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request;

import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.PostBaseDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "PostQueryReqDto", description = "岗位查询参数")
public class PostQueryReqDto extends PostBaseDto {
}
