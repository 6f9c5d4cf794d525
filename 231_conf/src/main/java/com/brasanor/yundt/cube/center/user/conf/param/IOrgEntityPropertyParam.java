package com.brasanor.yundt.cube.center.user.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * @desc  组织实体属性类型
 */
@CubeParam(tabular = @CubeParam.Tabular(headers = {
		@CubeParam.Tabular.Header(code = "code", name = "组织实体属性编码", remark = "组织实体属性编码"),
		@CubeParam.Tabular.Header(code = "value", name = "组织实体属性值", remark = "组织实体属性值"),
		},
		rows = {
				@CubeParam.Tabular.Row(columnValues = {
						@CubeParam.Tabular.ColumnValue(key = "code", value = "office"),
						@CubeParam.Tabular.ColumnValue(key = "value", value = "办事处")
				}),
				@CubeParam.Tabular.Row(columnValues = {
						@CubeParam.Tabular.ColumnValue(key = "code", value = "company"),
						@CubeParam.Tabular.ColumnValue(key = "value", value = "公司")
				}),
				@CubeParam.Tabular.Row(columnValues = {
						@CubeParam.Tabular.ColumnValue(key = "code", value = "department"),
						@CubeParam.Tabular.ColumnValue(key = "value", value = "部门")
				}),
				@CubeParam.Tabular.Row(columnValues = {
						@CubeParam.Tabular.ColumnValue(key = "code", value = "factory"),
						@CubeParam.Tabular.ColumnValue(key = "value", value = "工厂")
				}),
		}),
		capabilityCode = "user.organization.query",
		name = "组织实体属性", descr = "组织实体属性")
public interface IOrgEntityPropertyParam extends ICubeParam<String> {
}
