package com.valvitor.syvitro.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.valvitor.syvitro.R;

/**
 * A link of another country's portal: says so, and offers to change the portal or to open the
 * link in the web view.
 */
public class DeepLinkOtherPortalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_link_other_portal);
        final Uri originalUri = getIntent().getParcelableExtra(DeepLinkOffersParserActivity.ORIGINAL_URI);
        String host = originalUri == null || originalUri.getHost() == null ? "" : originalUri.getHost();
        ((TextView) findViewById(R.id.other_portal_message)).setText(getString(R.string.deep_link_other_portal_message, host));
        findViewById(R.id.other_portal_change_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DeepLinkOtherPortalActivity.this, ChangePortalActivity.class));
                finish();
            }
        });
        View openButton = findViewById(R.id.other_portal_open_button);
        openButton.setVisibility(originalUri == null ? View.GONE : View.VISIBLE);
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent externalLink = new Intent(DeepLinkOtherPortalActivity.this, ExternalLinkActivity.class);
                externalLink.putExtra(ExternalLinkActivity.PARAM_URL, originalUri.toString());
                startActivity(externalLink);
                finish();
            }
        });
    }
}
