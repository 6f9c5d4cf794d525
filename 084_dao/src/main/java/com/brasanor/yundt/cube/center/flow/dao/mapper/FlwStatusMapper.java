/*
 * Mapper for FlwStatusEo that adds one lookup matching a document type, status field, status code
 * and name.
 */
package com.brasanor.yundt.cube.center.flow.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwStatusEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FlwStatusMapper extends BaseMapper<FlwStatusEo> {



    List<FlwStatusEo> select4Unique(@Param("docType") String docType,@Param(
            "statusField") String statusField,@Param("statusCode") String statusCode,@Param("name") String name);
}
