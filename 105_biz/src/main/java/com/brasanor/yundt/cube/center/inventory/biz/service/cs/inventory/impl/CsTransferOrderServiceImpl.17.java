package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import java.util.HashMap;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {

    private static final Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);

    /**
     * 拷贝 extension 字段，解析失败或为空时返回原值
     */
    private String deepCopyExtension(String originalExtension) {
        // Null, empty or whitespace-only input comes back unchanged without parsing.
        if (StringUtils.isBlank(originalExtension)) {
            return originalExtension;
        }

        try {
            // 使用 FastJSON 解析原始 JSON 字符串
            Map<String, Object> originalMap = JSON.parseObject(originalExtension, new TypeReference<Map<String, Object>>() {});
            // A JSON null or an empty object is returned as given, not re-serialized.
            if (originalMap == null || originalMap.isEmpty()) {
                return originalExtension;
            }

            // 复制 Map
            Map<String, Object> copiedMap = new HashMap<>(originalMap);

            // 转换回 JSON 字符串
            String copiedJson = JSON.toJSONString(copiedMap);

            logger.debug("已对主对象 extension 字段进行深拷贝保护");
            // The output is rebuilt from a HashMap, so its key order and whitespace can differ
            // from the input.
            return copiedJson;

        } catch (Exception e) {
            // On any failure, including JSON that is not an object, the original string is
            // returned.
            logger.warn("深拷贝主对象 extension 字段失败，将使用原始值。错误信息: {}", e.getMessage());
            return originalExtension;
        }
    }

}
