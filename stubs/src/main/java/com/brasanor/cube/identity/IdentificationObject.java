// Stand-in for the platform class IdentificationObject: the business objects of one request.
package com.brasanor.cube.identity;

import java.io.Serializable;
import java.util.List;

public class IdentificationObject implements Serializable {
    private final List<IIdentificationBizObject> identificationBizObjects;

    public IdentificationObject(List<IIdentificationBizObject> identificationBizObjects) {
        this.identificationBizObjects = identificationBizObjects;
    }

    public List<IIdentificationBizObject> getIdentificationBizObjects() {
        return identificationBizObjects;
    }
}
