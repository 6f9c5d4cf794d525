/*
 * Carries a user id, a member model id, basic profile fields and a free-form map of extra fields
 * as one request.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
 * Lombok generates the accessors, toString, equals and hashCode; callSuper = true makes equality
 * also use RequestDto's own equals.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "MemberExtCreateReqDto", description = "MemberExtCreateReqDto")
public class MemberExtCreateReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Long memberModelId;
    private String name;
    private String nickName;
    private String phone;
    private String email;
    private String avatar;
    private String sex;
    private Map<String, Object> extFields;
}
