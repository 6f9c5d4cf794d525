// Stand-in for the platform class IIdentificationBizObject: a business object whose properties identify the business of a request.
package com.brasanor.cube.identity;

public interface IIdentificationBizObject {
    /** The business object code; its fields are the properties. */
    String getCode();
}
