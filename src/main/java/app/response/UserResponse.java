package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.User;

public final class UserResponse extends CoreResp<User> {
    public UserResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
