/*
 * Declares no fields, methods or constructors, so instances carry no data.
 */
package com.brasanor.yundt.cube.biz.member.api.associate.dto.response;

public class AssociateMemberExportDto {
}
