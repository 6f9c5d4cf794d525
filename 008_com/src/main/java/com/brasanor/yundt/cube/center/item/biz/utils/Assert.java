/*
 * Item-domain assertions that turn a failed check into a BizException built from an
 * ItemExtExceptionCode. Each public check tests its condition and, on failure, passes the code to
 * one private helper, which prefixes the enum's code with "item-" and uses the enum's message. A
 * passing check simply returns.
 */
package com.brasanor.yundt.cube.center.item.biz.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemExtExceptionCode;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

public class Assert extends com.brasanor.cube.biz.commons.utils.Assert {
   /**
    * Prefixed to every exception code thrown here, so an enum code X is reported as "item-X".
    */
   public static final String CODE = "item-";

   public static void isTrue(boolean expression, ItemExtExceptionCode itemExtExceptionCode) {
      if (!expression) {
         throwException(itemExtExceptionCode);
      }
   }

   public static void notNull(@Nullable Object object, ItemExtExceptionCode itemExtExceptionCode) {
      if (object == null) {
         throwException(itemExtExceptionCode);
      }
   }

   /**
    * Null, empty and whitespace-only strings all fail, because StringUtils.isBlank is used.
    */
   public static void notBlank(@Nullable String object, ItemExtExceptionCode itemExtExceptionCode) {
      if (StringUtils.isBlank(object)) {
         throwException(itemExtExceptionCode);
      }
   }

   /**
    * A null collection fails as well as an empty one.
    */
   public static void notEmpty(@Nullable Collection coll, ItemExtExceptionCode itemExtExceptionCode) {
      if (CollectionUtils.isEmpty(coll)) {
         throwException(itemExtExceptionCode);
      }
   }

   /**
    * Although it declares a String return type, the method always throws, so control never
    * continues past a failed check.
    */
   private static String throwException(ItemExtExceptionCode itemExtExceptionCode) {
      String code = CODE + itemExtExceptionCode.getCode();
      throw new BizException(code, itemExtExceptionCode.getMsg());
   }
}
