// Stand-in for the platform class BizIdObj: one business object's properties used to pick a business identity.
package com.brasanor.cube.starter.extension.bid;

import java.util.HashMap;

public class BizIdObj extends HashMap<String, Object> {
}
