// Part of the stand-in for the SVS Pay app's server (stubs/, see StubServer.java); not the real server.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static stub.StubServer.ok;
import static stub.StubServer.reply;

/** App settings, login, register, forgot login, password/PIN change, users, profile, contact details. */
final class AuthHandlers {
    private AuthHandlers() { }

    static final String STRONG = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%])(?=\\S+$).{8,}$";
    static final Map<String, List<String>> MAY_ADD = Map.of(
            "Admin", List.of("Distributor", "API"),
            "Distributor", List.of("SubDistributor", "Retailer"),
            "SubDistributor", List.of("Retailer"));

    static void register(StubServer s) {
        Store st = s.store;
        s.route("Android/GetAppSettings", "APPSETTINGS", r -> appSettings(st, r));
        s.route("Android/Login", "LOGIN", r -> login(st, r));
        s.route("Android/Register", "REGISTER", r -> registerUser(st, r));
        s.route("Android/ForgotLogin", "FORGOTLOGIN", r -> forgot(st, r));
        s.route("Android/ChangePassword", "CHANGEPASSWORD", r -> changePassword(st, r));
        s.route("Android/ChangePin", "CHANGEPIN", r -> changePin(st, r));
        s.route("Android/GetUserDetails", "USERDETAILS", r -> userDetails(st, auth(st, r)));
        s.route("Android/UpdateUserDetails", "UPDATEUSERDETAILS", r -> updateUser(st, r));
        s.route("Android/AddUser", "ADDUSER", r -> addUser(st, r));
        s.route("Android/UserList", "USERLIST", r -> userList(st, r));
        s.route("Android/GetUserSettingDetails", "USERSETTINGDETAILS", r -> userSettings(st, r));
        s.route("Android/GetContactDetails", "CONTACTDETAILS", r -> {
            JsonObject o = ok("SUCCESS", "CONTACTDETAILS");
            o.add("ContactDetailsList", st.contacts.deepCopy());
            return o;
        });
    }

    /** The caller, checked by username and password (every request but login/register/forgot carries them). */
    static Store.User auth(Store st, StubServer.Req r) {
        Store.User u = st.userByName(r.p("username"));
        if (u == null || !u.Password.equals(r.form.getOrDefault("password", ""))) throw new StubServer.Refusal("Invalid Username or Password");
        if (!u.Active) throw new StubServer.Refusal("Your account is inactive. Contact your distributor.");
        return u;
    }

    /** True when the app's version is below the current one (blank = not sent = no check). */
    static boolean outdated(Store st, String version) {
        if (version.isBlank()) return false;
        String[] a = version.split("\\."), b = st.currentVersion.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Dates.toInt(a[i], 0) : 0, y = i < b.length ? Dates.toInt(b[i], 0) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    static String updateText(Store st) {
        return "A new version (" + st.currentVersion + ") of " + Store.str(st.settings, "AppName") + " is available. Please update the app.";
    }

    static Object appSettings(Store st, StubServer.Req r) {
        if (outdated(st, r.p("version"))) {
            JsonObject o = reply("VERSION_UPDATE", updateText(st), "APPSETTINGS");
            o.addProperty("AppLink", Store.str(st.settings, "AppLink"));
            return o;
        }
        JsonObject o = ok("SUCCESS", "APPSETTINGS");
        for (Map.Entry<String, JsonElement> e : st.settings.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static Object login(Store st, StubServer.Req r) {
        if (outdated(st, r.p("version"))) return reply("VERSIONUPDATE", updateText(st), "VERSIONUPDATE");
        Store.User u = auth(st, r);
        String device = r.p("androidid");
        if (!u.Devices.contains(device) || device.isEmpty()) {
            String key = u.UserName + "|" + device;
            String otp = r.p("otp");
            if (otp.isEmpty()) {
                String code = st.otp();
                st.loginOtps.put(key, code);
                st.sms(u.Mobile, "your OTP is " + code + " to log in to SVS Pay from a new device");
                return reply("LOGINOTP", "This device is new for your account. Enter the OTP sent to " + Store.masked(u.Mobile) + ".", "LOGINOTP");
            }
            if (!otp.equals(st.loginOtps.get(key)))
                return reply("LOGINOTP", "Invalid OTP. Enter the OTP sent to " + Store.masked(u.Mobile) + " or resend it.", "LOGINOTP");
            st.loginOtps.remove(key);
            if (!device.isEmpty()) u.Devices.add(device);
        }
        if (!r.p("fcmtoken").isEmpty()) u.FcmToken = r.p("fcmtoken");
        return loginReply(st, u);
    }

    /** The login reply: the user, balances, every list and the settings keys (the dashboard's REFRESH reads them too). */
    static JsonObject loginReply(Store st, Store.User u) {
        JsonObject o = ok("SUCCESS", "LOGIN");
        o.addProperty("Name", u.Name);
        o.addProperty("UserID", u.UserID);
        o.addProperty("UserName", u.UserName);
        o.addProperty("MPin", u.MPin);
        o.addProperty("UserType", u.UserType);
        o.addProperty("Balance", Store.money(u.Balance));
        o.addProperty("DMRBalance", Store.money(u.DMRBalance));
        o.addProperty("Notification", st.notification);
        JsonArray ops = new JsonArray();
        for (Store.Operator op : st.operators) {
            JsonObject j = new JsonObject();
            j.addProperty("ID", op.ID);
            j.addProperty("Name", op.Name);
            j.addProperty("OperatorType", op.OperatorType);
            j.addProperty("RechargeType", op.RechargeType);
            j.addProperty("RCType", op.RCType);
            j.addProperty("ImageURL", op.ImageURL);
            j.addProperty("InputSetup", op.InputSetup.toString());
            ops.add(j);
        }
        o.add("OperatorsList", ops);
        o.add("CirclesList", st.circles.deepCopy());
        o.add("PaymentUserList", userRows(st.children(u)));
        Store.User parent = st.userById(u.ParentUserID);
        o.add("PaymentRequestUserList", userRows(parent == null || u.ParentUserID.isEmpty() ? List.of() : List.of(parent)));
        o.add("ImageGalleryList", st.gallery.deepCopy());
        JsonArray menu = new JsonArray();
        for (JsonElement e : st.menu) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("UserTypes") && !m.getAsJsonArray("UserTypes").toString().contains("\"" + u.UserType + "\"")) continue;
            JsonObject j = new JsonObject();
            for (String k : new String[]{"ID", "Name", "Title", "ImageURL"}) j.add(k, m.get(k));
            menu.add(j);
        }
        o.add("MenuList", menu);
        o.add("RegionsList", st.regions.deepCopy());
        o.add("ProductsList", st.products.deepCopy());
        for (Map.Entry<String, JsonElement> e : st.settings.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static JsonArray userRows(List<Store.User> users) {
        JsonArray a = new JsonArray();
        for (Store.User x : users) {
            JsonObject j = new JsonObject();
            j.addProperty("ID", x.ID);
            j.addProperty("Name", x.Name);
            j.addProperty("UserID", x.UserID);
            j.addProperty("UserName", x.UserName);
            j.addProperty("UserType", x.UserType);
            a.add(j);
        }
        return a;
    }

    /** Creates a user with a made password and PIN, and "sends" them by SMS. */
    static Store.User newUser(Store st, String userName, String name, String email, String type, String parent) {
        Store.User n = new Store.User();
        n.ID = st.next("user");
        n.UserID = "SVS" + (1000 + n.ID);
        n.UserName = userName;
        n.Mobile = userName;
        n.Name = name;
        n.EMailID = email;
        n.UserType = type;
        n.ParentUserID = parent;
        n.Password = st.newPassword();
        n.MPin = st.newPin();
        st.users.add(n);
        st.sms(n.Mobile, "welcome to SVS Pay. User ID " + n.UserID + ", username " + n.UserName + ", password " + n.Password + ", PIN " + n.MPin);
        return n;
    }

    static void checkNewUserName(Store st, String userName) {
        if (userName.length() != 10 || !userName.chars().allMatch(Character::isDigit))
            throw new StubServer.Refusal("Username must be a 10-digit mobile number");
        if (st.userByName(userName) != null) throw new StubServer.Refusal("Username " + userName + " is already registered");
    }

    static Object registerUser(Store st, StubServer.Req r) {
        if (outdated(st, r.p("version"))) return reply("VERSIONUPDATE", updateText(st), "VERSIONUPDATE");
        checkNewUserName(st, r.p("username"));
        if (r.p("name").isEmpty()) throw new StubServer.Refusal("Name is required");
        if (!r.p("emailid").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StubServer.Refusal("Enter a valid e-mail address");
        if (!r.p("pincode").matches("\\d{6}")) throw new StubServer.Refusal("Pincode must have 6 digits");
        String admin = "";
        for (Store.User u : st.users) if (u.UserType.equals("Admin")) { admin = u.UserID; break; }
        Store.User n = newUser(st, r.p("username"), r.p("name"), r.p("emailid"), "Retailer", admin);
        n.Address = r.p("address");
        n.State = r.p("state");
        n.Pincode = r.p("pincode");
        return ok("Registration successful. Your User ID is " + n.UserID + ". The password has been sent to " + Store.masked(n.Mobile) + ".", "REGISTER");
    }

    static Object forgot(Store st, StubServer.Req r) {
        Store.User u = st.userByName(r.p("username"));
        if (u == null) throw new StubServer.Refusal("Username " + r.p("username") + " is not registered");
        st.sms(u.Mobile, "your SVS Pay login: username " + u.UserName + ", password " + u.Password + ", PIN " + u.MPin);
        st.lastPassword = u.Password;
        return ok("Login details have been sent to your registered mobile number " + Store.masked(u.Mobile), "FORGOTLOGIN");
    }

    static Object changePassword(Store st, StubServer.Req r) {
        Store.User u = auth(st, r);
        if (!u.Password.equals(r.form.getOrDefault("oldpassword", ""))) throw new StubServer.Refusal("Old password is wrong");
        String n = r.form.getOrDefault("newpassword", "");
        if (!n.matches(STRONG)) throw new StubServer.Refusal("New password needs 8 or more characters with upper and lower case letters, a digit and one of @#$%");
        if (n.equals(u.Password)) throw new StubServer.Refusal("New password must differ from the old one");
        u.Password = n;
        return ok("Password changed successfully. Log in with the new password.", "CHANGEPASSWORD");
    }

    static Object changePin(Store st, StubServer.Req r) {
        Store.User u = auth(st, r);
        if (!u.MPin.equals(r.p("oldpin"))) throw new StubServer.Refusal("Old PIN is wrong");
        if (!r.p("newpin").matches("\\d{4}")) throw new StubServer.Refusal("New PIN must have 4 digits");
        u.MPin = r.p("newpin");
        return ok("PIN changed successfully. Log in again.", "CHANGEPIN");
    }

    static Object userDetails(Store st, Store.User u) {
        JsonObject o = ok("SUCCESS", "USERDETAILS");
        o.addProperty("UserID", u.UserID);
        o.addProperty("UserName", u.UserName);
        o.addProperty("Name", u.Name);
        o.addProperty("EMailID", u.EMailID);
        o.addProperty("BusinessName", u.BusinessName);
        o.addProperty("AadhaarNumber", u.AadhaarNumber);
        o.addProperty("PanNumber", u.PanNumber);
        o.addProperty("GSTNumber", u.GSTNumber);
        o.addProperty("Address", u.Address);
        o.addProperty("Pincode", u.Pincode);
        o.addProperty("GSTType", u.GSTType);
        o.addProperty("State", u.State);
        o.add("GSTTypesList", names(st.gstTypes));
        o.add("StatesList", names(st.states));
        return o;
    }

    static JsonArray names(JsonArray values) {
        JsonArray a = new JsonArray();
        for (JsonElement e : values) {
            JsonObject j = new JsonObject();
            j.add("Name", e);
            a.add(j);
        }
        return a;
    }

    static Object updateUser(Store st, StubServer.Req r) {
        Store.User u = auth(st, r);
        if (r.p("name").isEmpty()) throw new StubServer.Refusal("Name is required");
        if (!r.p("emailid").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StubServer.Refusal("Enter a valid e-mail address");
        if (r.p("address").isEmpty()) throw new StubServer.Refusal("Address is required");
        if (!st.states.toString().contains("\"" + r.p("state") + "\"")) throw new StubServer.Refusal("Select a valid state");
        if (!r.p("pincode").matches("\\d{6}")) throw new StubServer.Refusal("Pincode must have 6 digits");
        if (!r.p("gsttype").isEmpty() && !st.gstTypes.toString().contains("\"" + r.p("gsttype") + "\""))
            throw new StubServer.Refusal("Select a valid GST type");
        if (!r.p("pannumber").isEmpty() && !r.p("pannumber").toUpperCase().matches("[A-Z]{5}\\d{4}[A-Z]"))
            throw new StubServer.Refusal("Enter a valid PAN number");
        if (!r.p("aadhaarnumber").isEmpty() && !r.p("aadhaarnumber").matches("\\d{12}"))
            throw new StubServer.Refusal("Aadhaar number must have 12 digits");
        u.Name = r.p("name");
        u.EMailID = r.p("emailid");
        u.BusinessName = r.p("businessname");
        u.AadhaarNumber = r.p("aadhaarnumber");
        u.PanNumber = r.p("pannumber").toUpperCase();
        u.GSTNumber = r.p("gstnumber").toUpperCase();
        u.GSTType = r.p("gsttype");
        u.Address = r.p("address");
        u.State = r.p("state");
        u.Pincode = r.p("pincode");
        return ok("Profile updated successfully", "UPDATEUSERDETAILS");
    }

    static Object addUser(Store st, StubServer.Req r) {
        Store.User u = auth(st, r);
        String type = r.p("tusertype");
        if (!MAY_ADD.getOrDefault(u.UserType, List.of()).contains(type))
            throw new StubServer.Refusal("A " + u.UserType + " cannot add a user of type " + (type.isEmpty() ? "(none)" : type));
        checkNewUserName(st, r.p("tusername"));
        if (r.p("tname").isEmpty()) throw new StubServer.Refusal("Name is required");
        if (!r.p("temailid").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StubServer.Refusal("Enter a valid e-mail address");
        Store.User n = newUser(st, r.p("tusername"), r.p("tname"), r.p("temailid"), type, u.UserID);
        return ok("User " + n.UserID + " (" + type + ") created. Login details have been sent to " + Store.masked(n.Mobile) + ".", "ADDUSER");
    }

    /** The caller's downline (whole tree; everyone for Admin) in ID order, 20 rows after {@code lastrecordid}. */
    static Object userList(Store st, StubServer.Req r) {
        Store.User u = auth(st, r);
        int last = Dates.toInt(r.p("lastrecordid"), 0);
        JsonArray a = new JsonArray();
        for (Store.User x : st.descendants(u)) {
            if (x.ID <= last || a.size() >= 20) continue;
            JsonObject j = new JsonObject();
            j.addProperty("ID", x.ID);
            j.addProperty("UserID", x.UserID);
            j.addProperty("UserName", x.UserName);
            j.addProperty("ParentID", x.ParentUserID);
            j.addProperty("Name", x.Name);
            j.addProperty("UserType", x.UserType);
            j.addProperty("Status", x.Active);
            j.addProperty("Balance", x.Balance);
            j.addProperty("DMRBalance", x.DMRBalance);
            a.add(j);
        }
        JsonObject o = ok("SUCCESS", "USERLIST");
        o.add("UsersList", a);
        return o;
    }

    static Object userSettings(Store st, StubServer.Req r) {
        Store.User u = auth(st, r);
        JsonArray a = new JsonArray();
        for (Store.Operator op : st.operators) {
            JsonObject j = new JsonObject();
            j.addProperty("ID", op.ID);
            j.addProperty("UserID", u.UserID);
            j.addProperty("OperatorName", op.Name);
            j.addProperty("OperatorImageURL", op.ImageURL);
            j.addProperty("DailyLimit", op.DailyLimit);
            j.addProperty("DiscountType", op.DiscountType);
            j.addProperty("Recharge", true);
            j.addProperty("Discount", op.Discount);
            a.add(j);
        }
        JsonObject o = ok("SUCCESS", "USERSETTINGDETAILS");
        o.add("UserSettingDetailsList", a);
        return o;
    }
}
