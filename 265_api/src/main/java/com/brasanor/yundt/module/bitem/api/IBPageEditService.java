package com.brasanor.yundt.module.bitem.api;

import com.brasanor.yundt.module.bitem.api.dto.response.PageEditRespDto;

public interface IBPageEditService {

    /**
     * Takes the page type and the shop id and returns a single PageEditRespDto.
     */
    PageEditRespDto queryPageEditInUse(String type, Long shopId);
}
