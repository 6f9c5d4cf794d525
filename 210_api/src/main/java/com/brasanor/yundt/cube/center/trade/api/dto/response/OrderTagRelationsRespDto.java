/*
 * Holds tag records and tag items as maps from a string key to lists of OrderTagRespDto, the
 * grouped counterpart of OrderTagRelationRespDto's two lists, with no emptiness check of its own.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class OrderTagRelationsRespDto {

    private Map<String, List<OrderTagRespDto>> orderTagRecordMaps;

    private Map<String, List<OrderTagRespDto>> orderTagItemMaps;

}
