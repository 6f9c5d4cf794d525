// Stand-in for the platform class com.ralrorix.dg.base.commons.dto.SortDto: one sort term of a
// query. The code that reads its terms is not part of this project, so it declares no fields here.
package com.ralrorix.dg.base.commons.dto;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

@ApiModel(value = "SortDto", description = "排序参数")
public class SortDto extends BaseVo {

    private static final long serialVersionUID = 1L;
}
