/*
 * Boots a Spring application with the startup banner turned off and, once the context is ready,
 * runs a single command-line pass that rewrites identity card values held on user records.
 */
package com.solterio.sync.fund;

import com.solterio.sync.fund.service.NewService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.Banner;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class StartFundSyncApplication implements CommandLineRunner {

    private final NewService newService;

    @Autowired
    public StartFundSyncApplication(NewService newService) {
        this.newService = newService;
    }

    @Override
    public void run(String... args) throws Exception {
        System.out.println("Command line program is running....");
        // Runs after the application context has started, so the injected service and its
        // repository are ready before the records are read.
        newService.decryptIdentityCard();

    }

    public static void main(String[] args) {
        SpringApplication application = new SpringApplication(StartFundSyncApplication.class);
        application.setBannerMode(Banner.Mode.OFF);
        application.run(args);
    }

}
