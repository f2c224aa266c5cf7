// Stand-in for the Facebook SDK's app invite content and its builder.
package com.facebook.share.model;

public final class AppInviteContent {
    public static class Builder {
        /** setApplinkUrl */
        public Builder a(String applinkUrl) {
            return this;
        }

        public AppInviteContent build() {
            return new AppInviteContent();
        }
    }
}
