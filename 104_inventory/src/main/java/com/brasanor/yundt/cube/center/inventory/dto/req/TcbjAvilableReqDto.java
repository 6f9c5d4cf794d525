/*
 * Empty Spring-managed component class declaring no fields or methods.
 */
package com.brasanor.yundt.cube.center.inventory.dto.req;

import org.springframework.stereotype.Component;

@Component
public class TcbjAvilableReqDto {
}
