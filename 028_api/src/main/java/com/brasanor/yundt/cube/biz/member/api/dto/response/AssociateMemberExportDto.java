/*
 * Declares an empty type with no fields, methods or supertype.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

public class AssociateMemberExportDto {
}
