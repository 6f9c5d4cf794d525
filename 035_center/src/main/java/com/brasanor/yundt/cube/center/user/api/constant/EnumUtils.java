/*
 * Turns IEnum arrays into EnumRespDto key/value lists for responses, in declaration order.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

import com.brasanor.yundt.cube.center.user.api.dto.response.EnumRespDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 枚举工具
 */
public class EnumUtils {

    /**
     * 把枚举转成键值列表, 键为key的字符串形式, 按声明顺序
     */
    public static List<EnumRespDto> getEnumRespDtoList(IEnum[] enums) {
        // A new list is built on each call; an empty array yields an empty list, e.g.
        // StatusEnum.values() gives keys "1" then "0".
        List<EnumRespDto> list = new ArrayList<>();
        for (IEnum e : enums) {
            EnumRespDto dto = new EnumRespDto();
            // The int key is turned into a string, so 1 becomes "1".
            dto.setKey(String.valueOf(e.getKey()));
            dto.setValue(e.getValue());
            list.add(dto);
        }
        return list;
    }
}
