/*
 * Nests two kinds of object under a name: a single TestDto2 and a list of TestDto3, each holding a
 * grade and a list of BaseDto. The two nested classes have the same fields and methods but are
 * separate types, so one cannot be passed where the other is expected. Swagger documents the outer
 * class under the model name given in its annotation.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;

import java.util.List;

@ApiModel(value="ApiBaseRespDto", description="api基础信息dto")
public class TestRespDto {

    private String name;

    private TestDto2 testDto2;

    private List<TestDto3> testDto3s;

    public static class TestDto2{
        /**
         * Grade is a primitive int, so it reads 0 rather than null until setGrade runs, while
         * baseDtos stays null until it is set.
         */
        private int grade;
        private List<BaseDto> baseDtos;

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public List<BaseDto> getBaseDtos() {
            return baseDtos;
        }

        public void setBaseDtos(List<BaseDto> baseDtos) {
            this.baseDtos = baseDtos;
        }
    }

    public static class TestDto3{
        private int grade;
        private List<BaseDto> baseDtos;

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public List<BaseDto> getBaseDtos() {
            return baseDtos;
        }

        public void setBaseDtos(List<BaseDto> baseDtos) {
            this.baseDtos = baseDtos;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TestDto2 getTestDto2() {
        return testDto2;
    }

    public void setTestDto2(TestDto2 testDto2) {
        this.testDto2 = testDto2;
    }

    public List<TestDto3> getTestDto3s() {
        return testDto3s;
    }

    public void setTestDto3s(List<TestDto3> testDto3s) {
        this.testDto3s = testDto3s;
    }
}
