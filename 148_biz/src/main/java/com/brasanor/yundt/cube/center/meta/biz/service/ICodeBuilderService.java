/*
 * Contract for turning stored entities, chosen by id, into Java code, DDL text or metadata DML
 * text.
 */
package com.brasanor.yundt.cube.center.meta.biz.service;

import java.util.List;

public interface ICodeBuilderService {
    /**
     * 构建代码
     */
    void buildJavaCode(List<Long> entityIds);

    /**
     * 输出DDL
     */
    String buildDDL(List<Long> entityIds);

    /**
     * 输出META DML
     */
    String buildMeta(Long entityId);
}
