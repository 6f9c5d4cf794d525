package com.brasanor.yundt.module.bitem.api;

import com.brasanor.yundt.module.bitem.api.dto.response.PageEditRespDto;

public interface IBPageEditService {

    /**
     * Takes a String and a Long id and returns a single PageEditRespDto.
     */
    PageEditRespDto queryPageEditInUse(String s, Long id);
}
