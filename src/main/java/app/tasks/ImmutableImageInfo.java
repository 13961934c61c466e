/*
 * Value holder for an image's tag bundle, timestamp and rotation, with value-based equality
 * against any BaseImageInfo.
 */
package app.tasks;

import app.util.BundleStrings;
import app.util.ExifTags;

import java.util.Objects;

public final class ImmutableImageInfo extends BaseImageInfo {

    public ImmutableImageInfo(ExifTags tagBundle, long timestamp, int rotationDegrees) {
        // tagBundle must be non-null, since equals and hashCode call its methods without checks.
        Objects.requireNonNull(tagBundle, "Null tagBundle");
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public ExifTags getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any BaseImageInfo with an equal tag bundle, timestamp and rotation counts as equal,
        // whatever its class.
        if (!(obj instanceof BaseImageInfo)) {
            return false;
        }
        BaseImageInfo imageinfo = (BaseImageInfo) obj;
        return this.tagBundle.equals(imageinfo.getTagBundle()) && this.timestamp == imageinfo.getTimestamp() && this.rotationDegrees == imageinfo.getRotationDegrees();
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XOR-ing the field's hash, starting
        // from 1.
        int hash = (1 * 1000003) ^ this.tagBundle.hashCode();
        // The long is folded to an int by XOR of its halves: timestamp 4294967298 gives
        // 4294967299, which casts to 3.
        long val = this.timestamp;
        return (((hash * 1000003) ^ ((int) (val ^ (val >>> 32)))) * 1000003) ^ this.rotationDegrees;
    }

    @Override
    public String toString() {
        StringBuilder sb = android.support.v4.media.d_2.d("ImmutableImageInfo{tagBundle=");
        sb.append(this.tagBundle);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", rotationDegrees=");
        return BundleStrings.appendIntAndString(sb, this.rotationDegrees, "}");
    }

    public final int rotationDegrees;

    public final long timestamp;

    public final ExifTags tagBundle;
}
