/*
 * Like JavaCodeRespDto but with a file name in place of a class name, and it adds an all-args
 * constructor.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "JavaFileGenerationResultDto", description = "生成的一个Java文件：工程、包、文件名与内容")
public class JavaFileGenerationResultDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The all-args constructor takes the fields in declaration order, and all four are Strings, so
     * reordering them silently swaps constructor arguments.
     */
    private String projectName;
    private String packagePath;
    private String fileName;
    private String content;
}
