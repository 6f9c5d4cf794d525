// Stand-in for the platform's object storage set-up: objects kept in the folder that the
// setting huieryun.oss.root names.
package com.brasanor.huieryun.oss;

import com.brasanor.huieryun.oss.api.FolderObjectStorageService;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import java.nio.file.Paths;

@Configuration
public class OssAutoConfiguration {

    @Value("${huieryun.oss.root:${java.io.tmpdir}/yundt-oss}")
    private String root;

    @Bean
    public OssRegistryVo ossRegistryVo(@Value("${huieryun.oss.bucket-name:yundt}") String bucketName,
                                       @Value("${huieryun.oss.dir:}") String dir) {
        OssRegistryVo vo = new OssRegistryVo();
        vo.setBucketName(bucketName);
        vo.setDir(dir);
        vo.setEndpoint(FolderObjectStorageService.bucketUrl(Paths.get(root), bucketName));
        return vo;
    }

    @Bean
    public IObjectStorageService objectStorageService(OssRegistryVo ossRegistryVo) {
        return new FolderObjectStorageService(Paths.get(root), ossRegistryVo);
    }
}
