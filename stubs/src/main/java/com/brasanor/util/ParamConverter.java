// Stand-in for the platform class com.brasanor.util.ParamConverter: the project keeps the same
// converter in its commons module, so this name serves that one.
package com.brasanor.util;

public class ParamConverter extends com.brasanor.yundt.commons.utils.ParamConverter {
}
