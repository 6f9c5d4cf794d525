/*
 * Sends WeChat Pay requests and reads their answers within the AbstractPartnerService flow. The
 * request signs itself, doExecute posts its XML, verifyResp checks the answer's sign when one is
 * present, and parseResponse turns the XML into the response object. A refund or transfer with a
 * certificate and an https address goes through a JDK HttpClient using the merchant's TLS context;
 * every other request uses the plain post. The contexts are cached in a concurrent map shared by
 * the threads using this instance.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat;

import com.brasanor.yundt.cube.center.payment.service.partner.AbstractPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseDomain;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.finance.DownLoadResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.TransferRequest;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.commons.lang3.StringUtils;

/**
 * WeChat Pay calls: the request is signed, posted as XML, the answer's sign checked and the answer
 * read into the response. Refunds and transfers to an https address go out with the merchant's
 * certificate (PKCS12, base64, its password the merchant id), kept per merchant until removed.
 */
public abstract class AbstractWechatPartnerService extends AbstractPartnerService<BaseDomain, BaseDomain> {

    /**
     * Keyed by merchant id. The first certificate seen for a merchant is used until removeKeyStore
     * drops the entry, even if later requests carry another one.
     */
    private final Map<String, SSLContext> sslContexts = new ConcurrentHashMap<>();

    @Override
    protected void doReqEncrypt(BaseDomain request) throws Exception {
        request.doReqEncrypt();
    }

    @Override
    protected String doExecute(BaseDomain request) throws Exception {
        // A refund prefers the base64 certificate content and falls back to the certificate URL
        // when that is blank. A transfer uses its certificate URL, and any other request has no
        // certificate.
        String cert = request instanceof RefundRequest ? StringUtils.defaultIfBlank(((RefundRequest) request).getCertContentBase64(),
                ((RefundRequest) request).getCertURL()) : request instanceof TransferRequest ? ((TransferRequest) request).getCertURL() : null;
        // Without a certificate, or for an address that is not https, the request goes out by the
        // plain post with no client certificate.
        if (StringUtils.isBlank(cert) || !request.getRequestUrl().startsWith("https")) {
            return post(request.getRequestUrl(), request.bean2Xml());
        }
        String merId = request instanceof TransferRequest ? ((TransferRequest) request).getMerchantId() : request.getMchId();
        // If building the context throws, computeIfAbsent stores nothing, so the next call for
        // that merchant tries again.
        SSLContext ssl = sslContexts.computeIfAbsent(merId, id -> sslContext(cert, id));
        // A new client is built for each call, with a 10-second connect timeout and a 30-second
        // request timeout.
        HttpClient client = HttpClient.newBuilder().sslContext(ssl).connectTimeout(Duration.ofSeconds(10)).build();
        HttpRequest httpRequest = HttpRequest.newBuilder(URI.create(request.getRequestUrl())).timeout(Duration.ofSeconds(30))
                .header("Content-Type", "application/xml;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(request.bean2Xml(), StandardCharsets.UTF_8)).build();
        return client.send(httpRequest, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
    }

    private static SSLContext sslContext(String cert, String merId) {
        try {
            char[] password = merId.toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            // The certificate text is decoded as MIME base64, which tolerates line breaks. The
            // merchant id is the password of both the key store and the key.
            keyStore.load(new ByteArrayInputStream(Base64.getMimeDecoder().decode(cert)), password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            return ssl;
        } catch (Exception e) {
            throw new IllegalStateException("微信商户证书无法读取: " + merId, e);
        }
    }

    /** Forgets the merchant's certificate, so the next call reads it again. */
    protected void removeKeyStore(String merId) {
        sslContexts.remove(merId);
    }

    @Override
    protected void verifyResp(BaseDomain request, String result, BaseDomain response) throws Exception {
        Map<String, String> map = response.xml2Map(result);
        // An answer without a sign is not checked; otherwise it is verified with the request's
        // key.
        if (StringUtils.isNotBlank(map.get("sign"))) {
            response.setEncryptKey(request.getEncryptKey());
            response.verifyRespSign(map);
        }
    }

    @Override
    protected BaseDomain parseResponse(String result, BaseDomain response) throws Exception {
        return (BaseDomain) response.xml2Bean(result);
    }

    /** Posts the statement request; an XML answer is an error, else the text is the statement. */
    protected DownLoadResponse downLoadOriginOrder(String xml, String url) throws Exception {
        String result = post(url, xml);
        DownLoadResponse response = new DownLoadResponse();
        // After trimming, a leading '<' is taken as XML. Otherwise both codes are set to SUCCESS
        // before the text is parsed.
        if (result.trim().startsWith("<")) {
            return (DownLoadResponse) response.xml2Bean(result);
        }
        response.setReturnCode("SUCCESS");
        response.setResultCode("SUCCESS");
        response.text2Bean(result);
        return response;
    }
}
