/*
 * Response carrying one generated Java class as a project name, package path, class name and its
 * full source text in content.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "JavaCodeRespDto", description = "生成的Java代码")
public class JavaCodeRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String projectName;
    private String packagePath;
    private String className;
    private String content;
}
