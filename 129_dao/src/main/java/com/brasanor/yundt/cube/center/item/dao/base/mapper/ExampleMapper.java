package com.brasanor.yundt.cube.center.item.dao.base.mapper;

/**
 * Example Annotation Style Mapper
 */
public interface ExampleMapper {

}
