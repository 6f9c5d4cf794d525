// Stand-in for the platform class com.brasanor.cube.commons.constants.OptStatus.
package com.brasanor.cube.commons.constants;

public enum OptStatus {

    DISABLED(0),
    ENABLED(1);

    private final Integer status;

    OptStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
