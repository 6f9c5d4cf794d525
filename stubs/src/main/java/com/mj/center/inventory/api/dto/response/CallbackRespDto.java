// Stand-in for the platform class CallbackRespDto: the same callback answer as the inventory center's.
package com.mj.center.inventory.api.dto.response;

public class CallbackRespDto extends com.brasanor.yundt.cube.center.inventory.dto.response.bd.CallbackRespDto {
}
