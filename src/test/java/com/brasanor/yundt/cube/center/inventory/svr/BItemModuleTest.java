/*
 * Adds one item activity tag through the promotion center's tag service, then reads it back
 * through the bitem activity service. That service must find the tagged item by its activity and
 * return nothing when only an unmatched second argument is given. The tag is removed by its
 * activity id after each test, so reruns start without it.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.module.bitem.api.dto.ShopItemDto;
import com.brasanor.yundt.module.bitem.biz.service.IBItemActivityService;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/** The bitem module's activity lookups over the promotion center's item activity tags. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BItemModuleTest {

    @Autowired
    private IBItemActivityService activityService;

    @Autowired
    private IItemActivityTagService tagService;

    @AfterEach
    void clean() {
        // Deletes by the same activity id, 871001, that the test tags, so the row is removed even
        // when an assertion has failed.
        tagService.deleteItemActivityTag(871001L);
    }

    @Test
    void aCouponTemplateThatIsNotFoundFindsNoShopItems() {
        // item 871601 of shop 871501 in activity 871001
        ItemActivityTagDto tag = new ItemActivityTagDto();
        tag.setActivityId(871001L);
        tag.setShopId(871501L);
        tag.setItemId(871601L);
        tag.setDimension(1);
        tag.setDisplay(1);
        tag.setPreheatStartTime(new Date(0));
        tagService.addItemActivityTag(List.of(tag));

        // Searching by activity alone, with the second argument null, must yield exactly the one
        // tagged item, 871601.
        assertThat(activityService.queryShopItems(871001L, null)).extracting(ShopItemDto::getItemId).containsExactly(871601L);
        // With no activity and a second argument that matches nothing, the answer is an empty list
        // rather than an error.
        assertThat(activityService.queryShopItems(null, 871999L)).isEmpty();
    }
}
