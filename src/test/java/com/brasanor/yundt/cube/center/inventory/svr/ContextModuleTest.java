/*
 * Exercises the context module's interceptors in two ways. One runs a route's interceptor chain
 * directly on the test thread, so the thread-bound context can be inspected afterwards. The other
 * makes a real HTTP call. Both tests turn app-recognition enforcement on through the shared config
 * bean. Cleanup turns it off and clears the ServiceContext, because the bean and the test thread
 * outlive a single test.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.module.context.biz.impl.ContextInterceptor;
import com.brasanor.yundt.module.context.common.config.AppRecognitionConfig;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.servlet.HandlerExecutionChain;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.HandlerMapping;
import org.springframework.web.util.ServletRequestPathUtils;

/** The context module's interceptors: what a request they stop leaves on its thread, and the routes they let pass. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ContextModuleTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private AppRecognitionConfig appRecognitionConfig;

    @Autowired
    @Qualifier("requestMappingHandlerMapping")
    private HandlerMapping handlerMapping;

    @AfterEach
    void clean() {
        appRecognitionConfig.setEnforceAppRecognize(false);
        ServiceContext.removeContext();
    }

    /** Runs the route's interceptors on this thread as the dispatcher does: afterCompletion only for those whose preHandle passed. */
    private void intercept(MockHttpServletRequest request) throws Exception {
        // The handler mapping matches routes against the parsed request path cached on the
        // request, so it must be parsed before getHandler.
        ServletRequestPathUtils.parseAndCache(request);
        HandlerExecutionChain chain = handlerMapping.getHandler(request);
        MockHttpServletResponse response = new MockHttpServletResponse();
        // push adds at the front, so the finally loop walks the passed interceptors
        // last-passed-first, the reverse of preHandle order, as the dispatcher does.
        Deque<HandlerInterceptor> passed = new ArrayDeque<>();
        try {
            for (HandlerInterceptor interceptor : chain.getInterceptorList()) {
                if (!interceptor.preHandle(request, response, chain.getHandler())) {
                    break;
                }
                passed.push(interceptor);
            }
        } catch (RuntimeException e) {
            // a refused request; the dispatcher answers it
        } finally {
            // Interceptors that returned false or threw are not in passed and get no
            // afterCompletion; those that passed get it with a null exception.
            for (HandlerInterceptor interceptor : passed) {
                interceptor.afterCompletion(request, response, chain.getHandler(), null);
            }
        }
    }

    @Test
    void anUnrecognisedAppLeavesNoHeadersOnTheThread() throws Exception {
        appRecognitionConfig.setEnforceAppRecognize(true);
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/v1/trade/channel/1");
        // The header is sent in dashed form; once the refused request has completed, the dotted
        // name must not be among the thread's input headers.
        request.addHeader("yes-req-cus-asm", "1");
        intercept(request);
        assertThat(ContextInterceptor.getInputHeaders()).doesNotContain("yes.req.cus.asm");
    }

    @Test
    void theInstanceLookupByHostnamePassesWithoutAppRecognition() {
        appRecognitionConfig.setEnforceAppRecognize(true);
        // Enforcement is on, yet the hostname lookup must still answer resultCode "0".
        Map<String, Object> answer = rest.getForObject("/v1/application/instance?hostname=asm-host", Map.class);
        assertThat(answer).containsEntry("resultCode", "0");
    }
}
