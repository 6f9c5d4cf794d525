/*
 * Declares no fields of its own, so it carries only what RequestDto provides.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

public class CargoStorageReserveCreateReqDto extends RequestDto {

}
