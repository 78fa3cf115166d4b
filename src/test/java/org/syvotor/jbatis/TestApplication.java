/*
 * Test Spring Boot app that enables JPA auditing and proxy exposure, makes Spring Data build every
 * repository interface on JbatisServiceImpl, and supplies an auditor taken from a static field
 * that tests change between saves.
 */
package org.syvotor.jbatis;

import java.util.Optional;

import org.syvotor.jbatis.service.JbatisServiceImpl;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.data.domain.AuditorAware;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * A caller's app on H2, as the README describes it.
 */
@SpringBootApplication
@EnableJpaAuditing
@EnableAspectJAutoProxy(exposeProxy = true)
@EnableJpaRepositories(repositoryBaseClass = JbatisServiceImpl.class)
public class TestApplication {

    /**
     * The current auditor: a String for the Abstract*Auditing classes, a Long for AbstractIdAuditing*.
     */
    static Object auditor = "alice";

    @Bean
    AuditorAware<Object> auditorAware() {
        // Reads the static on every call, so a new value takes effect from the next save;
        // Optional.of would throw if auditor were set to null.
        return () -> Optional.of(auditor);
    }

}
