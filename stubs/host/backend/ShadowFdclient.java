/*
 * Stand-in for the Go library behind Fdclient (gomobile natives): a Robolectric shadow that serves
 * Fdclient's static natives from the in-memory Helpdesk, answering through the app's own responders
 * with the app's Wire models, before the native returns (as the callers expect). Registered in
 * src/test/resources/robolectric.properties. Each part adds the natives its jobs call.
 */
package backend;

import com.dorvalin.backend.domain.fdclient.ByteResponder;
import com.dorvalin.backend.domain.fdclient.ErrorResponder;
import com.dorvalin.backend.domain.fdclient.Fdclient;
import com.dorvalin.ralrolor.backend.base.model.Code;
import com.dorvalin.ralrolor.backend.base.model.PostResponse;
import com.dorvalin.ralrolor.backend.bootstrap.model.AccountModel;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.bootstrap.model.AgentModel;
import com.dorvalin.ralrolor.backend.bootstrap.model.User;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserInfo;
import com.dorvalin.ralrolor.backend.error.model.Error;
import com.dorvalin.ralrolor.backend.ticket.model.AccountProperties;
import com.dorvalin.ralrolor.backend.ticket.model.LoginError;
import com.dorvalin.ralrolor.backend.ticket.model.LoginResponse;
import com.dorvalin.ralrolor.backend.form.model.Form;
import com.dorvalin.ralrolor.backend.form.model.FormField;
import com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepResponse;
import com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepType;
import com.dorvalin.ralrolor.backend.ticket.model.AdminInfo;
import com.google.gson.JsonArray;
import com.dorvalin.ralrolor.backend.ticket.model.Meta;
import com.dorvalin.ralrolor.backend.ticket.model.SelectedSortFields;
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterCountResponse;
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView;
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterViewGroup;
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterViews;
import com.dorvalin.ralrolor.backend.ticket.model.TicketSortOrderOptions;
import com.dorvalin.ralrolor.backend.ticket.model.ViewType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.dorvalin.ralrolor.backend.ticket.model.Article;
import com.dorvalin.ralrolor.backend.ticket.model.Conversation;
import com.dorvalin.ralrolor.backend.ticket.model.DraftReqForm;
import com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate;
import com.dorvalin.ralrolor.backend.ticket.model.FromEmail;
import com.dorvalin.ralrolor.backend.ticket.model.FwdReqForm;
import com.dorvalin.ralrolor.backend.ticket.model.NoteReqForm;
import com.dorvalin.ralrolor.backend.ticket.model.ReplyReqForm;
import com.dorvalin.ralrolor.backend.ticket.model.Solutions;
import com.dorvalin.ralrolor.backend.ticket.model.TicketResondedResponse;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Fdclient.class)
public class ShadowFdclient {

    /** Fdclient's static block loads the Go library; nothing to load here. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    private static Helpdesk desk() {
        return Helpdesk.get();
    }

    static void answer(ByteResponder res, Message<?, ?> message) {
        try {
            res.bytes(message.encode());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void fail(ErrorResponder err, int code, String msg) {
        err.error(new Error(code, msg, Collections.emptyList()).encode());
    }

    /** The signed-in agent, or null after answering 401 to err. */
    static JsonObject signedIn(ErrorResponder err) {
        JsonObject agent = desk().agent;
        if (agent == null || desk().sessionEnded()) { // also once the helpdesk ended the session
            fail(err, 401, "Not signed in");
            return null;
        }
        if (desk().denied) { // an admin took the agent's access away
            fail(err, 403, "Access denied");
            return null;
        }
        return agent;
    }

    static String text(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static PostResponse success(String message) {
        return new PostResponse.Builder().code(Code.SUCCESS).message(message).build();
    }

    // ---- set-up of the client: host, storage, features, build types ----

    @Implementation
    protected static void setUpGoClient(String hostUrl, String dbKey, String dbKeyCount, String dbKeyCountHex) {
        desk().at(hostUrl); // the helpdesk on that domain answers
    }

    /**
     * The app's ClientConfiguration, encoded: host (tag 2) and storage_path (tag 3) are kept.
     * Read field by field, as the Go side does (the model class is not compiled yet).
     */
    @Implementation
    protected static void setGoClient(byte[] encodedGoClient) {
        try {
            ProtoReader reader = new ProtoReader(new okio.Buffer().write(encodedGoClient));
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                if (tag == 2) desk().at(ProtoAdapter.STRING.decode(reader));
                else if (tag == 3) desk().storagePath = ProtoAdapter.STRING.decode(reader);
                else reader.skip();
            }
            reader.endMessage(token);
            preferences(desk().storagePath);
        } catch (IOException e) {
            throw new IllegalArgumentException("not a ClientConfiguration", e);
        }
    }

    @Implementation
    protected static void setGoStoragePath(String location) {
        desk().storagePath = location;
        preferences(location);
        new java.io.File(location, "SessionPreference").mkdirs(); // where the client keeps its session files
    }

    @Implementation
    protected static void setHost(String hostUrl) {
        desk().at(hostUrl);
    }

    @Implementation
    protected static String stripDomainURL(String url) {
        return url == null ? null : Helpdesk.stripDomain(url);
    }

    @Implementation
    protected static String buildTypeProduction() {
        return "production";
    }

    @Implementation
    protected static String buildTypeStaging() {
        return "staging";
    }

    @Implementation
    protected static boolean setFeatureFlag(byte[] features) {
        desk().features = features;
        return true;
    }

    @Implementation
    protected static String getLastSyncTime() {
        long at = desk().lastSync;
        return at == 0 ? null : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(at));
    }

    // ---- login and session ----

    // --- s4r-login ---

    /** The Go client keeps its preference files (AppPreference/FULL_DOMAIN...) in its storage. */
    static void preferences(String storagePath) {
        if (storagePath != null) new java.io.File(storagePath, "AppPreference").mkdirs();
        // s4r-more: and its session preferences (tray notifications, views...)
        if (storagePath != null) new java.io.File(storagePath, "SessionPreference").mkdirs();
    }

    /** Mails a password reset to an agent of this helpdesk; any other address is refused with 2116. */
    @Implementation
    protected static void resetPassword(String email, ByteResponder res, ErrorResponder err) {
        String typed = email == null ? "" : email.trim();
        if (desk().find("agents", "email", typed) == null) {
            fail(err, 2116, "No agent with this email");
            return;
        }
        desk().list("mails").add(mail(typed, "password_reset"));
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.LoginAction.Builder().success(true).build());
    }

    /**
     * Google sign-in: the id token of the Google sign-in stand-in names the account ("google:" and
     * its email); an agent's account signs in, a customer's is refused with LoginError
     * CUSTOMER_LOGIN, any other with EMAIL_NOT_REGISTERED (the codes the login screen tells apart).
     */
    @Implementation
    protected static void googleLogin(String idToken, String platform, ByteResponder res, ErrorResponder err) {
        String email = idToken == null ? "" : idToken.replaceFirst("^google:", "");
        JsonObject agent = desk().find("agents", "email", email);
        if (agent == null) {
            LoginError refused = desk().find("contacts", "email", email) != null ? LoginError.CUSTOMER_LOGIN
                    : LoginError.EMAIL_NOT_REGISTERED;
            fail(err, refused.getValue(), "Google account not allowed");
            return;
        }
        String token = desk().signIn(email, text(agent, "password"));
        answer(res, new LoginResponse.Builder().authToken(token).loginError(LoginError.NONE).build());
    }

    // --- end s4r-login ---

    // the organisation login: a token that the organisation's identity service issued, traded once
    // for the agent's session
    @Implementation
    protected static void exchangeToken(byte[] value, ByteResponder res, ErrorResponder err) {
        String token;
        try {
            token = desk().exchange(com.dorvalin.ralrolor.backend.ticket.model.FIDToken.ADAPTER.decode(value).accessToken);
        } catch (IOException e) {
            token = null;
        }
        if (token == null) {
            fail(err, 401, "No such token of the identity service");
            return;
        }
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.FIDAuthResponse.Builder().authToken(token).build());
    }

    @Implementation
    protected static void verifyDomain(String domain, String email, ByteResponder res, ErrorResponder err) {
        String full = desk().resolve(domain);
        if (full == null) {
            fail(err, 2115, "Invalid domain");
            return;
        }
        JsonObject account = desk().account();
        answer(res, new AccountProperties.Builder()
                .full_domain(full)
                .sso_enabled(false)
                .google_signin_enabled(false)
                .facebook_signin_enabled(false)
                .org_login_url("")
                .region(text(account, "region"))
                .is_messaging("messaging".equals(text(account, "product")))
                .login_success(email == null || desk().find("agents", "email", email) != null)
                .build());
    }

    /**
     * Email and password sign-in against the helpdesk that setHost named: a customer's email is
     * refused with 2112, an unknown email or a wrong password with 2111 (the codes the login screen
     * tells apart).
     */
    @Implementation
    protected static void login(String email, String password, ByteResponder res, ErrorResponder err) {
        if (desk().served(desk().host) == null) { // a login domain signs in to the helpdesk it serves
            fail(err, 2115, "Invalid domain");
            return;
        }
        String typed = email == null ? "" : email.trim();
        String token = desk().signIn(typed, password);
        if (token != null) {
            answer(res, new LoginResponse.Builder().authToken(token).loginError(LoginError.NONE).build());
        } else if (desk().find("agents", "email", typed) == null && desk().find("contacts", "email", typed) != null) {
            fail(err, 2112, "Customer login");
        } else {
            fail(err, 2111, "Either the email or the password is wrong");
        }
    }

    /** Starts the session of a saved token. */
    @Implementation
    protected static void initUser(String token, ByteResponder res, ErrorResponder err) {
        if (!desk().use(token)) {
            fail(err, 401, "Session expired");
            return;
        }
        answer(res, success("ok"));
    }

    @Implementation
    protected static void logout(String appVersion, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        desk().signOut();
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.LoginAction.Builder().success(true).build());
    }

    // ---- the signed-in agent ----

    @Implementation
    protected static void getCurrentAgent(ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        answer(res, new Agent.Builder()
                .id(text(agent, "id"))
                .name(text(agent, "name"))
                .email(text(agent, "email"))
                .color_code(String.format("#%06X", text(agent, "name").hashCode() & 0xFFFFFF)) // avatar colour, from the name
                .type(text(agent, "type"))
                .timezone(text(agent, "timezone"))
                .language_code(text(agent, "language"))
                .available(agent.get("available").getAsBoolean())
                .is_current_agent(true)
                .show_rr_toggle(inRoundRobinGroup(agent))
                .build());
    }

    // the availability toggle shows for an agent of a round-robin group (the seed's groups[].round_robin)
    static boolean inRoundRobinGroup(JsonObject agent) {
        for (JsonElement id : agent.getAsJsonArray("groups")) {
            JsonObject group = desk().find("groups", "id", id.getAsString());
            if (group != null && group.has("round_robin") && group.get("round_robin").getAsBoolean()) return true;
        }
        return false;
    }

    @Implementation
    protected static void getUser(ByteResponder res, ErrorResponder err) {
        JsonObject agent = desk().sessionEnded() ? desk().agent : signedIn(err); // the client's stored copy
        if (agent == null) return;
        JsonObject account = desk().account();
        List<Long> groups = new ArrayList<>();
        for (JsonElement g : agent.getAsJsonArray("groups")) groups.add(g.getAsLong());
        AgentModel agentModel = new AgentModel.Builder()
                .id(agent.get("id").getAsLong())
                .type(text(agent, "type"))
                .available(agent.get("available").getAsBoolean())
                .signature(text(agent, "signature"))
                .groupId(groups)
                .ticket_scope(agent.get("ticket_scope").getAsInt())
                .abilities(HomeAnswers.privileges(agent)) // the privileges the REST bootstrap names too
                .build();
        answer(res, new User.Builder()
                .user_id(agent.get("id").getAsLong())
                .full_domain(text(account, "fullDomain"))
                .portal_id(account.get("refId").getAsLong())
                // --- s4r-more --- the notification service (Iris) of this helpdesk and its token
                .iris_url("https://iris.localhost")
                .iris_jwt(desk().token)
                .timezone(text(agent, "timezone"))
                .user_type(text(agent, "type"))
                .agentModel(agentModel)
                .accountModel(Helpdesk.fill(new AccountModel.Builder(), account).build())
                .setting_model(Helpdesk.fill(new com.dorvalin.ralrolor.backend.bootstrap.model.SettingModel.Builder(), account).build())
                .build());
    }

    @Implementation
    protected static void getCurrentUserInfo(ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        JsonObject account = desk().account();
        answer(res, new UserInfo.Builder()
                .account_name(text(account, "helpdeskName"))
                .full_domain(text(account, "fullDomain"))
                .account_url("https://" + text(account, "fullDomain"))
                .account_plan(text(account, "plan"))
                .account_state(text(account, "state"))
                .agent_role(text(agent, "role"))
                .agent_count(String.valueOf(desk().list("agents").size()))
                .agent_id(agent.get("id").getAsLong())
                .agent_type(text(agent, "type"))
                .accountId(account.get("refId").getAsLong())
                .analytics_disabled(false)
                .build());
    }

    @Implementation
    protected static void getUserAbilities(ByteResponder res, ErrorResponder err) {
        JsonObject agent = desk().sessionEnded() ? desk().agent : signedIn(err); // the client's stored copy
        if (agent == null) return;
        answer(res, Helpdesk.fill(new UserAbilities.Builder(), agent.getAsJsonObject("abilities")).build());
    }

    /** The signed-in agent's has_edit_properties_ability, read from its abilities (absent: false). */
    @Implementation
    protected static void getFieldAgentHasEditPropertiesAbility(ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        answer(res, Helpdesk.fill(new com.dorvalin.ralrolor.backend.bootstrap.model.FieldAgentAbilities.Builder(),
                agent.getAsJsonObject("abilities")).build());
    }

    // ---- onboarding: forgot helpdesk URL, trial-admin checklist, activation email, admin profile ----

    /** Mails the helpdesk URL to a user of this helpdesk; an unknown email gets Code.ERROR. */
    @Implementation
    protected static void forgotHelpdeskURL(String email, ByteResponder res, ErrorResponder err) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            fail(err, 2116, "Invalid email");
            return;
        }
        if (desk().find("agents", "email", email.trim()) == null) {
            answer(res, new PostResponse.Builder().code(Code.ERROR).message("No helpdesk for " + email).build());
            return;
        }
        desk().list("mails").add(mail(email.trim(), "helpdesk_url"));
        answer(res, success("Helpdesk URL sent to " + email.trim()));
    }

    @Implementation
    protected static void isAdminLogin(ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        answer(res, new AdminInfo.Builder().isAdmin("admin".equals(text(agent, "role"))).build());
    }

    @Implementation
    protected static void getOnboardingSteps(ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        answer(res, steps(agent));
    }

    @Implementation
    protected static void resendActivationEmail(ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        if (onboarding(agent).getAsJsonArray("completed").contains(new com.google.gson.JsonPrimitive("ACTIVATE_EMAIL"))) {
            fail(err, 400, "Email already activated");
            return;
        }
        desk().list("mails").add(mail(text(agent, "email"), "activation"));
        answer(res, success("Activation email sent to " + text(agent, "email")));
    }

    /** The admin profile form: the agent's name and the profile fields the seed holds for it. */
    @Implementation
    protected static void getUpdateAdminProfileForm(ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        JsonObject profile = onboarding(agent).getAsJsonObject("profile");
        List<FormField> fields = new ArrayList<>();
        fields.add(field("name", "Name", text(agent, "name"), true));
        for (String name : profile.keySet()) fields.add(field(name, name.replace('_', ' '), text(profile, name), false));
        answer(res, new Form.Builder().form_id("update_profile").form_fields(fields).build());
    }

    /** Saves the submitted profile; an empty required field comes back as a validation error. */
    @Implementation
    protected static void updateAdminProfileOnboarding(byte[] profileInfo, ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        Form form;
        try {
            form = Form.ADAPTER.decode(profileInfo);
        } catch (IOException e) {
            fail(err, 400, "Bad form");
            return;
        }
        JsonObject onboarding = onboarding(agent);
        List<com.dorvalin.ralrolor.backend.form.model.ValidationError> invalid = new ArrayList<>();
        for (FormField f : form.form_fields) {
            if ("name".equals(f.id) && (f.value == null || f.value.trim().isEmpty())) {
                invalid.add(new com.dorvalin.ralrolor.backend.form.model.ValidationError.Builder()
                        .field_id(f.id).message("Name is required").build());
            }
        }
        if (!invalid.isEmpty()) {
            err.error(new Error(422, "Validation failed", invalid).encode());
            return;
        }
        for (FormField f : form.form_fields) {
            if ("name".equals(f.id)) agent.addProperty("name", f.value.trim());
            else onboarding.getAsJsonObject("profile").addProperty(f.id, f.value == null ? "" : f.value);
        }
        complete(onboarding, "UPDATE_PROFILE");
        answer(res, steps(agent));
    }

    /** The agent's onboarding record (seed collection "onboarding"), made on first use. */
    static JsonObject onboarding(JsonObject agent) {
        JsonObject o = desk().find("onboarding", "agentId", text(agent, "id"));
        if (o == null) {
            o = new JsonObject();
            o.addProperty("agentId", agent.get("id").getAsLong());
            o.add("completed", new com.google.gson.JsonArray());
            o.add("profile", new JsonObject());
            desk().list("onboarding").add(o);
        }
        return o;
    }

    static void complete(JsonObject onboarding, String step) {
        com.google.gson.JsonPrimitive p = new com.google.gson.JsonPrimitive(step);
        if (!onboarding.getAsJsonArray("completed").contains(p)) onboarding.getAsJsonArray("completed").add(p);
    }

    static OnboardingStepResponse steps(JsonObject agent) {
        List<OnboardingStepType> done = new ArrayList<>();
        List<OnboardingStepType> left = new ArrayList<>();
        JsonArray completed = onboarding(agent).getAsJsonArray("completed");
        for (OnboardingStepType t : new OnboardingStepType[] {OnboardingStepType.UPDATE_PROFILE, OnboardingStepType.ACTIVATE_EMAIL}) {
            (completed.contains(new com.google.gson.JsonPrimitive(t.name())) ? done : left).add(t);
        }
        boolean trialAdmin = "admin".equals(text(agent, "role")) && "trial".equals(text(desk().account(), "state"));
        return new OnboardingStepResponse.Builder().completed_steps(done).remaining_steps(left)
                .total_steps(done.size() + left.size()).show_onboarding(trialAdmin && !left.isEmpty()).build();
    }

    static FormField field(String id, String label, String value, boolean required) {
        return new FormField.Builder().id(id).label(label).value(value == null ? "" : value).display_value(value == null ? "" : value)
                .type("normal").component(com.dorvalin.ralrolor.backend.form.model.Component.INPUT).required(required).build();
    }

    static JsonObject mail(String to, String kind) {
        JsonObject m = new JsonObject();
        m.addProperty("to", to);
        m.addProperty("kind", kind);
        return m;
    }

    // --- s4r-onboard ---

    /**
     * Changes the signed-in agent's email and mails the activation link there; a malformed email or
     * one that another agent holds is refused with 2116. The session (token) stays.
     */
    @Implementation
    protected static void updateActivationEmail(String email, ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        String typed = email == null ? "" : email.trim();
        JsonObject holder = desk().find("agents", "email", typed);
        if (!typed.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || (holder != null && holder != agent)) {
            fail(err, 2116, "Email is invalid or in use");
            return;
        }
        agent.addProperty("email", typed);
        desk().list("mails").add(mail(typed, "activation"));
        answer(res, new com.dorvalin.ralrolor.backend.onboarding.model.MobileAuthResponse.Builder()
                .token(desk().token).full_domain(text(desk().account(), "fullDomain")).build());
    }

    // --- end s4r-onboard ---

    /**
     * The verification link of a web sign-up: its perishable token (kept with the agent's onboarding
     * record, good once) is exchanged for a session of that agent on the helpdesk the link names.
     */
    @Implementation
    protected static void getMobileAuthToken(String perishableToken, String domain, ByteResponder res, ErrorResponder err) {
        String full = desk().resolve(domain);
        if (full != null) desk().at(full); // the helpdesk that the link names answers
        JsonObject record = desk().find("onboarding", "perishableToken", perishableToken == null ? "" : perishableToken);
        if (full == null || record == null) {
            fail(err, 401, "The link is not valid any more");
            return;
        }
        record.remove("perishableToken");
        complete(record, "ACTIVATE_EMAIL"); // the link came by mail to the address, which is then verified
        JsonObject agent = desk().find("agents", "id", text(record, "agentId"));
        String token = desk().signIn(text(agent, "email"), text(agent, "password"));
        answer(res, new com.dorvalin.ralrolor.backend.onboarding.model.MobileAuthResponse.Builder()
                .token(token).full_domain(full).build());
    }

    // ---- ticket list: filter views, counts, sort, rating prompt ----

    private static JsonObject ticketList() {
        return desk().state.getAsJsonObject("ticketList");
    }

    private static List<String> strings(JsonObject json, String name) {
        List<String> out = new ArrayList<>();
        if (json.has(name)) for (JsonElement e : json.getAsJsonArray(name)) out.add(e.getAsString());
        return out;
    }

    private static TicketFilterView filterView(JsonObject view, String selectedId) {
        return new TicketFilterView.Builder()
                .id(text(view, "id"))
                .name(text(view, "name"))
                .isSelected(text(view, "id").equals(selectedId))
                .build();
    }

    /**
     * A value of the session the client keeps in files under its storage path (the app writes the
     * selected view and sort there too), or null when there is none.
     */
    static String session(String key) {
        if (desk().storagePath == null) return null;
        try {
            String value = new String(java.nio.file.Files.readAllBytes(
                    java.nio.file.Paths.get(desk().storagePath, "SessionPreference", key))).trim();
            return value.isEmpty() ? null : value;
        } catch (IOException missing) {
            return null;
        }
    }

    /** The view with the id, or the selected one (the session's, else the seeded) when the id is empty; null when none has it. */
    static JsonObject view(String id) {
        String selected = session("keySelectedId");
        if (selected == null || desk().find("ticketViews", "id", selected) == null) selected = text(ticketList(), "selectedView");
        String wanted = id == null || id.isEmpty() ? selected : id;
        return desk().find("ticketViews", "id", wanted);
    }

    /** Whether the ticket is in the view: its status is one the view lists, the agent's for "mine", one the agent watches for "watching". */
    static boolean inView(JsonObject ticket, JsonObject view) {
        List<String> statuses = strings(view, "statuses");
        if (!statuses.isEmpty() && !statuses.contains(text(ticket, "status"))) return false;
        if (view.has("newOrMine") && view.get("newOrMine").getAsBoolean() && ticket.has("agent")) {
            JsonObject agent = desk().agent;
            return agent != null && ticket.get("agent").getAsLong() == agent.get("id").getAsLong();
        }
        if (view.has("mine") && view.get("mine").getAsBoolean()) {
            JsonObject agent = desk().agent;
            return agent != null && ticket.has("agent") && ticket.get("agent").getAsLong() == agent.get("id").getAsLong();
        }
        if (view.has("watching") && view.get("watching").getAsBoolean()) {
            JsonObject agent = desk().agent;
            return agent != null && strings(ticketDetail(text(ticket, "id")), "watchers").contains(text(agent, "id"));
        }
        return true;
    }

    @Implementation
    protected static void getFilterViews(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        String selected = text(ticketList(), "selectedView");
        Map<ViewType, List<TicketFilterView>> groups = new LinkedHashMap<>();
        for (JsonElement e : desk().list("ticketViews")) {
            JsonObject view = e.getAsJsonObject();
            ViewType type = ViewType.valueOf(text(view, "type"));
            groups.computeIfAbsent(type, t -> new ArrayList<>()).add(filterView(view, selected));
        }
        List<TicketFilterViewGroup> viewGroups = new ArrayList<>();
        for (Map.Entry<ViewType, List<TicketFilterView>> g : groups.entrySet()) {
            viewGroups.add(new TicketFilterViewGroup.Builder().viewType(g.getKey()).views(g.getValue()).build());
        }
        answer(res, new TicketFilterViews.Builder().viewGroup(viewGroups).build());
    }

    @Implementation
    protected static void getSelectedFilterView(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject view = view(null);
        if (view == null) {
            fail(err, 404, "No such view");
            return;
        }
        answer(res, filterView(view, text(view, "id")));
    }

    @Implementation
    protected static void setSelectedFilterView(String itemId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        if (itemId == null || desk().find("ticketViews", "id", itemId) == null) {
            fail(err, 404, "No such view");
            return;
        }
        ticketList().addProperty("selectedView", itemId);
        answer(res, success("view selected"));
    }

    /** How many tickets the selected view holds (as its list: without spam or deleted ones). */
    @Implementation
    protected static void getTicketsCountForFilter(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject view = view(null);
        int count = 0;
        for (JsonElement e : desk().list("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (view != null && !flag(t, "spam") && !flag(t, "deleted") && inView(t, view)) count++;
        }
        answer(res, new TicketFilterCountResponse.Builder().meta(new Meta.Builder().count(count).build()).build());
    }

    @Implementation
    protected static void ticketSortOptions(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        answer(res, new TicketSortOrderOptions.Builder()
                .sortByOptions(strings(ticketList(), "sortByOptions"))
                .orderByOptions(strings(ticketList(), "orderByOptions"))
                .build());
    }

    @Implementation
    protected static void getSelectedSortOption(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        String sortBy = session("keySortBy");
        String orderBy = session("keyOrderBy");
        answer(res, new SelectedSortFields.Builder()
                .sortBy(sortBy != null ? sortBy : text(ticketList(), "sortBy"))
                .orderBy(orderBy != null ? orderBy : text(ticketList(), "orderBy"))
                .build());
    }

    /** Stores the sort field and order; either must be one of the offered options. */
    @Implementation
    protected static void setSelectedSortOption(String sortName, String value, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        if (!strings(ticketList(), "sortByOptions").contains(sortName)
                || !strings(ticketList(), "orderByOptions").contains(value)) {
            fail(err, 400, "Unknown sort option");
            return;
        }
        ticketList().addProperty("sortBy", sortName);
        ticketList().addProperty("orderBy", value);
        answer(res, success("sort saved"));
    }

    @Implementation
    protected static boolean canShowRating() {
        return ticketList().get("canShowRating").getAsBoolean();
    }

    @Implementation
    protected static void updateRatingShown() {
        ticketList().addProperty("canShowRating", false);
    }
    // reply, forward, note, drafts and solution articles. Replies, forwards
    // and notes are appended to the ticket's "conversations" (the list the detail screen reads);
    // drafts live per ticket in "drafts"; articles come from the seed's "solutionArticles"; the
    // reply's from address is the account's support address on its "fullDomain", named by its "helpdeskName".

    private static JsonObject respondTicket(String ticketId, ErrorResponder err) {
        return signedIn(err) == null ? null : ticketOrTask(ticketId, err);
    }

    private static List<String> emails(JsonObject json, String name) {
        List<String> out = new ArrayList<>();
        if (json.has(name)) for (JsonElement e : json.getAsJsonArray(name)) out.add(e.getAsString());
        return out;
    }

    private static JsonArray jsonList(List<?> values) {
        JsonArray a = new JsonArray();
        if (values != null) for (Object v : values) a.add(String.valueOf(v));
        return a;
    }

    /** The ticket's latest public message, quoted under a reply or forward. */
    private static String lastPublicBody(String ticketId) {
        String body = null;
        long at = Long.MIN_VALUE;
        for (JsonElement e : desk().list("conversations")) {
            JsonObject c = e.getAsJsonObject();
            if (!ticketId.equals(text(c, "ticketId")) || c.has("private") && c.get("private").getAsBoolean()) continue;
            if (c.get("created").getAsLong() >= at) { at = c.get("created").getAsLong(); body = text(c, "body"); }
        }
        return body;
    }

    private static EmailTemplate.Builder respondTemplate(String ticketId) {
        JsonObject agent = desk().agent;
        List<FromEmail> from = new ArrayList<>();
        JsonObject account = desk().account(); // the helpdesk's own support address, on its domain
        from.add(new FromEmail(text(account, "helpdeskName"), "support@" + text(account, "fullDomain"), true));
        EmailTemplate.Builder b = new EmailTemplate.Builder().from_emails(from).signature(text(agent, "signature"));
        JsonObject draft = desk().state.has("drafts") ? desk().state.getAsJsonObject("drafts").getAsJsonObject(ticketId) : null;
        b.has_draft(draft != null);
        if (draft != null) {
            b.body(text(draft, "body")).cc_emails(emails(draft, "cc")).bcc_emails(emails(draft, "bcc")).saved_at(text(draft, "savedAt"));
        }
        return b;
    }

    /** Adds a conversation to the ticket and returns it as the app's model (of what it is; a forward and a private note are private). */
    private static Conversation addConversation(String ticketId, String body, String from, com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus status,
                                                List<String> to, List<String> cc, List<String> bcc) {
        boolean isPrivate = status == com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.PRIVATE_NOTE || status == com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.EMAIL_FWD;
        JsonObject agent = desk().agent;
        JsonObject c = new JsonObject();
        String id = String.valueOf(desk().list("conversations").size() + 1000);
        long now = System.currentTimeMillis();
        c.addProperty("id", id);
        c.addProperty("ticketId", ticketId);
        c.addProperty("author", text(agent, "name"));
        c.addProperty("from", from != null ? from : text(agent, "email"));
        c.addProperty("body", body);
        c.addProperty("private", isPrivate);
        c.addProperty("status", status.name());
        c.addProperty("created", now);
        c.add("to", jsonList(to));
        c.add("cc", jsonList(cc));
        c.add("bcc", jsonList(bcc));
        desk().list("conversations").add(c);
        if (desk().state.has("drafts")) desk().state.getAsJsonObject("drafts").remove(ticketId);
        return new Conversation.Builder().id(id).ticket_id(ticketId).body(plain(body)).body_html(body)
                .from_email(text(c, "from")).to_emails(orNone(to)).cc_emails(orNone(cc)).bcc_emails(orNone(bcc)).private_(isPrivate)
                .created_at(new Date(now).toInstant().toString())
                .source(com.dorvalin.ralrolor.backend.ticket.model.Source.EMAIL)
                .conv_status_str_code(status)
                .type(isPrivate ? com.dorvalin.ralrolor.backend.ticket.model.ConversationType.PRIVATE : com.dorvalin.ralrolor.backend.ticket.model.ConversationType.AGENT_REPLY)
                .build();
    }

    /** The uploaded files a sent conversation (a reply, a note, a forward) carries, kept on it. */
    private static Conversation carrying(Conversation c, List<Long> attachmentIds) {
        desk().find("conversations", "id", c.id).add("attachments", jsonList(attachmentIds));
        return c;
    }

    /** A conversation's text (its body without the HTML), as the helpdesk answers it beside body_html. */
    private static String plain(String html) {
        return html == null ? null : android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_COMPACT).toString().trim();
    }

    /** A conversation quoted under a response, set apart as mail quotes it. */
    private static String quote(String body) {
        return body == null ? null : "<blockquote>" + body + "</blockquote>";
    }

    /** What a conversation is: as it was sent, else (the seed's) a private one sent to addresses is a forward, another private one a note. */
    private static com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus statusOf(JsonObject c) {
        if (c.has("status")) return com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.valueOf(text(c, "status"));
        return !flag(c, "private") ? com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.EMAIL_REPLY : strings(c, "to").isEmpty() ? com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.PRIVATE_NOTE : com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.EMAIL_FWD;
    }

    private static List<String> orNone(List<String> emails) {
        return emails == null ? Collections.emptyList() : emails;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    @Implementation
    protected static void getReplyTemplate(String ticketId, ByteResponder res, ErrorResponder err) {
        JsonObject t = respondTicket(ticketId, err);
        if (t == null) return;
        EmailTemplate.Builder b = respondTemplate(ticketId).quoted_text(quote(lastPublicBody(ticketId)));
        JsonObject requester = t.has("requester") ? desk().find("contacts", "name", text(t, "requester")) : null;
        if (requester != null) b.to_email(text(requester, "email"));
        answer(res, b.build());
    }

    @Implementation
    protected static void sendReply(String ticketId, byte[] form, String localTicketId, ByteResponder res, ErrorResponder err) {
        if (respondTicket(ticketId, err) == null) return;
        ReplyReqForm reply;
        try {
            reply = ReplyReqForm.ADAPTER.decode(form);
        } catch (IOException e) {
            fail(err, 400, "Malformed reply");
            return;
        }
        if (blank(reply.body)) {
            fail(err, 400, "The reply is empty");
            return;
        }
        Conversation c = carrying(addConversation(ticketId, reply.body, reply.from_email, com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.EMAIL_REPLY, null, reply.cc_emails, reply.bcc_emails), reply.attachment_ids);
        answer(res, new TicketResondedResponse(c, false, false));
    }

    @Implementation
    protected static void getFwdTemplate(String ticketId, ByteResponder res, ErrorResponder err) {
        if (respondTicket(ticketId, err) == null) return;
        answer(res, respondTemplate(ticketId).quoted_text(quote(lastPublicBody(ticketId))).build());
    }

    @Implementation
    protected static void sendForward(String ticketId, byte[] data, ByteResponder res, ErrorResponder err) {
        if (respondTicket(ticketId, err) == null) return;
        FwdReqForm fwd;
        try {
            fwd = FwdReqForm.ADAPTER.decode(data);
        } catch (IOException e) {
            fail(err, 400, "Malformed forward");
            return;
        }
        if (fwd.to_emails.isEmpty()) {
            fail(err, 400, "A forward needs a recipient");
            return;
        }
        String body = blank(fwd.full_text) ? fwd.body : fwd.full_text; // the body with the quoted text under it
        answer(res, carrying(addConversation(ticketId, body, fwd.from_email, com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.EMAIL_FWD, fwd.to_emails, fwd.cc_emails, fwd.bcc_emails), fwd.attachment_ids));
    }

    @Implementation
    protected static void getNoteTemplate(long userId, String agentName, String agentEmail, ByteResponder res, ErrorResponder err) {
        // the note screen hands the agent's id, name and email: the agent's template, answered after the call returns,
        // as the Go client does (the screen's view model reads the values it has just posted)
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> answer(res, respondTemplate(null).build()));
    }

    @Implementation
    protected static void sendNote(String ticketId, byte[] data, String parameterMap, boolean isPrivate, ByteResponder res, ErrorResponder err) {
        if (respondTicket(ticketId, err) == null) return;
        NoteReqForm note;
        try {
            note = NoteReqForm.ADAPTER.decode(data);
        } catch (IOException e) {
            fail(err, 400, "Malformed note");
            return;
        }
        if (blank(note.body)) {
            fail(err, 400, "The note is empty");
            return;
        }
        Conversation c = carrying(addConversation(ticketId, note.body, null, isPrivate ? com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.PRIVATE_NOTE : com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.PUBLIC_NOTE, note.notify_emails, null, null), note.attachment_ids);
        answer(res, new TicketResondedResponse(c, false, false));
    }

    @Implementation
    protected static void saveDraft(String ticketId, byte[] request, ByteResponder res, ErrorResponder err) {
        if (respondTicket(ticketId, err) == null) return;
        DraftReqForm form;
        try {
            form = DraftReqForm.ADAPTER.decode(request);
        } catch (IOException e) {
            fail(err, 400, "Malformed draft");
            return;
        }
        if (!desk().state.has("drafts")) desk().state.add("drafts", new JsonObject());
        JsonObject d = new JsonObject();
        d.addProperty("body", form.body);
        d.add("cc", jsonList(form.cc_emails));
        d.add("bcc", jsonList(form.bcc_emails));
        d.addProperty("savedAt", new Date().toInstant().toString());
        desk().state.getAsJsonObject("drafts").add(ticketId, d);
        answer(res, success("draft saved"));
    }

    @Implementation
    protected static void getDraft(String ticketId, ByteResponder res, ErrorResponder err) {
        if (respondTicket(ticketId, err) == null) return;
        answer(res, respondTemplate(ticketId).build());
    }

    @Implementation
    protected static void deleteDraft(String ticketId, ByteResponder res, ErrorResponder err) {
        if (respondTicket(ticketId, err) == null) return;
        if (desk().state.has("drafts")) desk().state.getAsJsonObject("drafts").remove(ticketId);
        answer(res, success("draft deleted"));
    }

    private static Article article(JsonObject a) {
        return new Article(text(a, "id"), text(a, "categoryId"), text(a, "folderId"), text(a, "path"), text(a, "title"),
                text(a, "description"), text(a, "categoryName"), text(a, "folderName"), Collections.emptyList());
    }

    /** Articles whose title or text holds the term (any case); page is ignored: the seed has one page. */
    @Implementation
    protected static void searchSolutions(String term, long page, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        String q = term == null ? "" : term.trim().toLowerCase();
        List<Article> found = new ArrayList<>();
        for (JsonElement e : desk().list("solutionArticles")) {
            JsonObject a = e.getAsJsonObject();
            if ((text(a, "title") + " " + text(a, "description")).toLowerCase().contains(q)) found.add(article(a));
        }
        answer(res, new Solutions(found, found.isEmpty(), false));
    }

    @Implementation
    protected static void viewSolutionArticle(String articleId, String category, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject a = desk().find("solutionArticles", "id", articleId == null ? "" : articleId);
        if (a == null) a = desk().find("solutionArticles", "id", category == null ? "" : category);
        if (a == null) {
            fail(err, 404, "No such article");
            return;
        }
        answer(res, article(a));
    }

    // ticket detail and its side features: details, conversations, properties,
    // actions, tags, share links, time entries. Tickets are the "tickets" collection; what only the
    // detail shows (description, tags, watchers, conversations, time entries) is seeded under
    // "ticketDetails", "conversations", "tagSuggestions" and "timeEntries".

    private static JsonObject ticket(String id, ErrorResponder err) {
        JsonObject t = desk().find("tickets", "id", id == null ? "" : id);
        if (t == null) fail(err, 404, "No such ticket");
        return t;
    }

    /** A ticket, or a service task (a task is one of the helpdesk's tickets: its notes and time entries go by its id). */
    private static JsonObject ticketOrTask(String id, ErrorResponder err) {
        JsonObject task = id == null ? null : desk().find("serviceTasks", "id", id);
        return task != null ? task : ticket(id, err);
    }

    private static JsonObject ticketDetail(String id) {
        for (JsonElement e : desk().list("ticketDetails")) {
            JsonObject d = e.getAsJsonObject();
            if (id.equals(text(d, "ticketId"))) return d;
        }
        JsonObject d = new JsonObject();
        d.addProperty("ticketId", id);
        desk().list("ticketDetails").add(d);
        return d;
    }

    private static com.dorvalin.ralrolor.backend.bootstrap.model.Agent agentModel(JsonObject a) {
        JsonObject me = desk().agent;
        return new com.dorvalin.ralrolor.backend.bootstrap.model.Agent.Builder()
                .id(text(a, "id")).name(text(a, "name")).email(text(a, "email")).type(text(a, "type"))
                .timezone(text(a, "timezone")).available(a.has("available") && a.get("available").getAsBoolean())
                .is_current_agent(me != null && text(me, "id").equals(text(a, "id")))
                .color_code(String.format("#%06X", text(a, "name").hashCode() & 0xFFFFFF)) // avatar colour, as for the signed-in agent
                .build();
    }

    private static com.dorvalin.ralrolor.backend.bootstrap.model.Group groupModel(JsonObject g) {
        return new com.dorvalin.ralrolor.backend.bootstrap.model.Group.Builder().id(text(g, "id")).name(text(g, "name")).build();
    }

    private static com.dorvalin.ralrolor.backend.ticket.model.Status statusModel(String id) {
        JsonObject s = desk().find("statuses", "id", id == null ? "" : id);
        return s == null ? null : new com.dorvalin.ralrolor.backend.ticket.model.Status.Builder().id(text(s, "id")).name(text(s, "name"))
                .stopSLATimer(flag(s, "stopSlaTimer")).build();
    }

    private static List<String> tagsOf(String ticketId) {
        return strings(ticketDetail(ticketId), "tags");
    }

    private static boolean flag(JsonObject json, String name) {
        return json.has(name) && json.get(name).getAsBoolean();
    }

    /** What the agent may do with the ticket now: a deleted ticket can only be restored or deleted for good. */
    private static List<com.dorvalin.ralrolor.backend.ticket.model.Action> ticketActions(JsonObject t) {
        List<com.dorvalin.ralrolor.backend.ticket.model.Action> actions = new ArrayList<>();
        if (flag(t, "deleted")) {
            actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.RESTORE);
            actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.DELETE_FOREVER);
            return actions;
        }
        JsonObject me = desk().agent;
        if (me == null || !text(me, "id").equals(text(t, "agent"))) actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.ASSIGN);
        if (!"5".equals(text(t, "status"))) actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.CLOSE);
        actions.add(flag(t, "spam") ? com.dorvalin.ralrolor.backend.ticket.model.Action.UNSPAM : com.dorvalin.ralrolor.backend.ticket.model.Action.SPAM);
        actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.DELETE);
        actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.ADD_TAGS);
        actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.WATCHER);
        actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.TIMESHEET);
        actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.SHARE);
        actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.EDIT_PROPERTIES); // its properties can be edited
        associationActions(t, actions);
        if (!"Service Task".equals(text(t, "type"))) actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.CREATE_SERVICE_TASK); // a ticket may get service tasks
        // the ticket's threads, when it has some or the agent may start one (a forward)
        if (ThreadAnswers.count(text(t, "id")) > 0 || (me != null && HomeAnswers.privileges(me).contains("forward_ticket")))
            actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.VIEW_THREAD);
        return actions;
    }

    /** The ticket as the Go client encodes it, from the collection and its detail record. */
    static com.dorvalin.ralrolor.backend.ticket.model.Ticket ticketModel(JsonObject t) {
        String id = text(t, "id");
        JsonObject detail = ticketDetail(id);
        com.dorvalin.ralrolor.backend.ticket.model.Ticket.Builder b = new com.dorvalin.ralrolor.backend.ticket.model.Ticket.Builder()
                .id(id).subject(text(t, "subject")).status(statusModel(text(t, "status"))).type(text(t, "type")) // a service task's "Service Task"
                .priority(com.dorvalin.ralrolor.backend.ticket.model.Priority.valueOf(text(t, "priority")))
                .requester(requesterModel(text(t, "requester")))
                .is_requester_customer(desk().find("contacts", "name", text(t, "requester")) != null)
                .source(sourceOf(t)) // the seeded source
                .current_state(statusModel(text(t, "status")) == null ? "" : statusModel(text(t, "status")).name)
                .created_at(new Date(t.get("created").getAsLong()).toInstant().toString())
                .description(text(detail, "description")).full_description(text(detail, "description"))
                .eligibleActions(ticketActions(t))
                .association_type(association(id)).is_associated(association(id) != null).frDueBy(text(t, "dueBy")).secret_id("secret-" + id)
                .response_due(dueText(text(t, "dueBy"))) // the due date as the header shows it
                .watching(desk().agent != null && strings(detail, "watchers").contains(text(desk().agent, "id")));
        List<com.dorvalin.ralrolor.backend.ticket.model.Tag> tags = new ArrayList<>();
        for (String tag : tagsOf(id)) tags.add(new com.dorvalin.ralrolor.backend.ticket.model.Tag.Builder().id(com.dorvalin.ralrolor.backend.ticket.model.SLA.CUSTOM_SLA).text(tag).build()); // a ticket's own tags are custom tags
        b.tags(tags);
        JsonObject agent = t.has("agent") ? desk().find("agents", "id", text(t, "agent")) : null;
        b.agent(agent != null ? agentModel(agent) : new com.dorvalin.ralrolor.backend.bootstrap.model.Agent.Builder().id("").build());
        JsonObject group = t.has("group") ? desk().find("groups", "id", text(t, "group")) : null;
        b.group(group != null ? groupModel(group) : new com.dorvalin.ralrolor.backend.bootstrap.model.Group.Builder().build());
        return b.build();
    }

    // --- s4r-detail --- the requester as the Go client sends it: the contact of that name, when there is one.
    private static com.dorvalin.ralrolor.backend.ticket.model.Requester requesterModel(String name) {
        JsonObject c = desk().find("contacts", "name", name == null ? "" : name);
        com.dorvalin.ralrolor.backend.ticket.model.Requester.Builder r = new com.dorvalin.ralrolor.backend.ticket.model.Requester.Builder().name(name).is_agent(false);
        if (c != null) r.id(text(c, "id")).email(text(c, "email")).phone(text(c, "phone")).mobile(text(c, "mobile"));
        return r.build();
    }

    /** What an agent may do with a conversation: a forward (a private one sent to addresses) is replied to, any other forwarded; each may be deleted. */
    private static List<com.dorvalin.ralrolor.backend.ticket.model.Action> conversationActions(JsonObject c) {
        boolean forward = statusOf(c) == com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.EMAIL_FWD;
        return java.util.Arrays.asList(forward ? com.dorvalin.ralrolor.backend.ticket.model.Action.REPLY_TO_FORWARD
                : com.dorvalin.ralrolor.backend.ticket.model.Action.FORWARD_CONVERSATION, com.dorvalin.ralrolor.backend.ticket.model.Action.DELETE);
    }

    /** The signed-in agent's time zone, in which the helpdesk words dates (UTC without one). */
    private static java.time.ZoneId agentZone() {
        return java.time.ZoneId.of(desk().agent == null || text(desk().agent, "timezone") == null ? "UTC" : text(desk().agent, "timezone"));
    }

    /** A due date (an ISO instant) as the helpdesk words it, in the agent's time zone; none without one. */
    private static String dueText(String dueBy) {
        if (dueBy == null || dueBy.isEmpty()) return null;
        try {
            java.time.ZoneId zone = agentZone();
            return "Due by " + java.time.format.DateTimeFormatter.ofPattern("EEE, dd MMM yyyy hh:mm a", java.util.Locale.ENGLISH)
                    .format(java.time.Instant.parse(dueBy).atZone(zone));
        } catch (RuntimeException e) {
            return "Due by " + dueBy;
        }
    }

    /** The ticket's actions, and opening its requester where the agent may. */
    private static List<com.dorvalin.ralrolor.backend.ticket.model.Action> detailActions(JsonObject t) {
        List<com.dorvalin.ralrolor.backend.ticket.model.Action> actions = new ArrayList<>(ticketActions(t));
        if (!flag(t, "deleted")) actions.addAll(contactAbilities(text(t, "requester")));
        return actions;
    }

    /** The response bar's actions: reply, forward where the agent may forward tickets, a public note where its abilities allow it. */
    private static List<com.dorvalin.ralrolor.backend.ticket.model.Action> respondActions() {
        List<com.dorvalin.ralrolor.backend.ticket.model.Action> actions = new ArrayList<>();
        actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.REPLY);
        JsonObject me = desk().agent;
        if (me != null && HomeAnswers.privileges(me).contains("forward_ticket")) actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.FORWARD);
        if (me != null && flag(me.getAsJsonObject("abilities"), "add_public_note")) actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.ADD_PUBLIC_NOTE);
        return actions;
    }

    /** A customer (a contact of that name) may be opened by an agent who may view contacts. */
    private static List<com.dorvalin.ralrolor.backend.ticket.model.Action> contactAbilities(String name) {
        JsonObject me = desk().agent;
        boolean may = me != null && me.getAsJsonObject("abilities").has("contact_view_enabled") && desk().find("contacts", "name", name == null ? "" : name) != null;
        return may ? Collections.singletonList(com.dorvalin.ralrolor.backend.ticket.model.Action.VIEW_CONTACT) : Collections.emptyList();
    }

    private static com.dorvalin.ralrolor.backend.ticket.model.TicketConversations conversationsOf(String ticketId) {
        List<com.dorvalin.ralrolor.backend.ticket.model.Conversation> out = new ArrayList<>();
        for (JsonElement e : desk().list("conversations")) {
            JsonObject c = e.getAsJsonObject();
            if (!ticketId.equals(text(c, "ticketId")) || flag(c, "deleted")) continue;
            out.add(new com.dorvalin.ralrolor.backend.ticket.model.Conversation.Builder()
                    .id(text(c, "id")).ticket_id(ticketId).body(plain(text(c, "body"))).body_html(text(c, "body"))
                    .from_email(text(c, "from")).private_(flag(c, "private"))
                    .cc_emails(strings(c, "cc")).bcc_emails(strings(c, "bcc")) // a response's cc and bcc, as it was sent
                    .created_at(new Date(c.get("created").getAsLong()).toInstant().toString())
                    .requester(requesterModel(text(c, "author"))).abilities(contactAbilities(text(c, "author")))
                    .eligibleActions(conversationActions(c))
                    .source(com.dorvalin.ralrolor.backend.ticket.model.Source.EMAIL)
                    .conv_status_str_code(statusOf(c))
                    .type(flag(c, "private") ? com.dorvalin.ralrolor.backend.ticket.model.ConversationType.PRIVATE
                            : desk().find("agents", "email", text(c, "from")) != null ? com.dorvalin.ralrolor.backend.ticket.model.ConversationType.AGENT_REPLY
                            : com.dorvalin.ralrolor.backend.ticket.model.ConversationType.CUSTOMER_REPLY)
                    .attachments(attachmentsOf(c))
                    .call_id(recordingOf(c))
                    .build());
        }
        return new com.dorvalin.ralrolor.backend.ticket.model.TicketConversations.Builder().conversations(out).count(out.size()).build();
    }

    @Implementation
    protected static void getTicketDetails(String ticketId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject t = ticket(ticketId, err);
        if (t == null) return;
        com.dorvalin.ralrolor.backend.ticket.model.TicketConversations conversations = conversationsOf(ticketId);
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.TicketDetailsResponse.Builder()
                .ticket(ticketModel(t)).conversation(conversations).count(conversations.count)
                .eligibleActions(detailActions(t))
                .watcher(watcherOf(ticketId))
                .eligibleRespondActions(respondActions())
                .draft(respondTemplate(ticketId).build())
                .conversationSortOrder(com.dorvalin.ralrolor.backend.ticket.model.ConversationSortOrder.OLDEST_ON_TOP)
                .threadsCount(ThreadAnswers.count(ticketId)).noReplyChannelBanner(false) // its threads
                .build());
    }

    /** Who watches the ticket, and the agents who could be added. */
    private static com.dorvalin.ralrolor.backend.ticket.model.Watcher watcherOf(String ticketId) {
        List<String> ids = strings(ticketDetail(ticketId), "watchers");
        List<com.dorvalin.ralrolor.backend.bootstrap.model.Agent> watching = new ArrayList<>();
        List<com.dorvalin.ralrolor.backend.bootstrap.model.Agent> others = new ArrayList<>();
        for (JsonElement e : desk().list("agents")) {
            JsonObject a = e.getAsJsonObject();
            (ids.contains(text(a, "id")) ? watching : others).add(agentModel(a));
        }
        JsonObject me = desk().agent;
        return new com.dorvalin.ralrolor.backend.ticket.model.Watcher.Builder()
                .is_current_agent_watching(me != null && ids.contains(text(me, "id")))
                .existing_watchers(watching).searchable_agents(others).count(String.valueOf(watching.size()))
                .build();
    }

    /** The first page is the newest conversation, with the count of the older ones still to load. */
    @Implementation
    protected static void getInitialTicketsConversations(String ticketId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null || ticket(ticketId, err) == null) return;
        List<com.dorvalin.ralrolor.backend.ticket.model.Conversation> all = conversationsOf(ticketId).conversations;
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.TicketConversations.Builder()
                .conversations(all.isEmpty() ? all : all.subList(all.size() - 1, all.size())).count(Math.max(all.size() - 1, 0)).build());
    }

    /** Page 2 holds the rest, oldest first (the detail's sort order); later pages are empty. */
    @Implementation
    protected static void getRemainingTicketConversations(String ticketId, String page, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null || ticket(ticketId, err) == null) return;
        List<com.dorvalin.ralrolor.backend.ticket.model.Conversation> all = conversationsOf(ticketId).conversations;
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.TicketConversations.Builder()
                .conversations("2".equals(page) && !all.isEmpty() ? all.subList(0, all.size() - 1) : Collections.emptyList()).count(0).build());
    }

    @Implementation
    protected static void deleteConversation(String conversationId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject c = desk().find("conversations", "id", conversationId == null ? "" : conversationId);
        if (c == null) {
            fail(err, 404, "No such conversation");
            return;
        }
        c.addProperty("deleted", true);
        answer(res, success("conversation deleted"));
    }

    @Implementation
    protected static void getStatusFieldChoices(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        List<com.dorvalin.ralrolor.backend.ticket.model.Status> options = new ArrayList<>();
        for (JsonElement e : desk().list("statuses")) options.add(statusModel(text(e.getAsJsonObject(), "id")));
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.StatusField.Builder().options(options).build());
    }

    @Implementation
    protected static void setStatus(String ticketId, long statusId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject t = ticket(ticketId, err);
        if (t == null) return;
        if (statusModel(String.valueOf(statusId)) == null) {
            fail(err, 400, "Unknown status");
            return;
        }
        t.addProperty("status", String.valueOf(statusId));
        answer(res, ticketModel(t));
    }

    @Implementation
    protected static void setPriority(String ticketId, long priorityId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject t = ticket(ticketId, err);
        if (t == null) return;
        com.dorvalin.ralrolor.backend.ticket.model.Priority p = com.dorvalin.ralrolor.backend.ticket.model.Priority.fromValue((int) priorityId);
        if (p == null || p == com.dorvalin.ralrolor.backend.ticket.model.Priority.UNKNOWN) {
            fail(err, 400, "Unknown priority");
            return;
        }
        t.addProperty("priority", p.name());
        answer(res, ticketModel(t));
    }

    /** Sets the group; an agent who is not in the new group is unassigned. */
    @Implementation
    protected static void setGroup(String ticketId, String groupId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject t = ticket(ticketId, err);
        if (t == null) return;
        if ("0".equals(groupId)) { // none
            t.remove("group");
            answer(res, ticketModel(t));
            return;
        }
        if (desk().find("groups", "id", groupId == null ? "" : groupId) == null) {
            fail(err, 400, "Unknown group");
            return;
        }
        t.addProperty("group", Long.parseLong(groupId));
        dropAgentOutsideGroup(t);
        answer(res, ticketModel(t));
    }

    @Implementation
    protected static void setAgent(String ticketId, String agentId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject t = ticket(ticketId, err);
        if (t == null) return;
        if ("0".equals(agentId)) { // none
            t.remove("agent");
            answer(res, ticketModel(t));
            return;
        }
        if (desk().find("agents", "id", agentId == null ? "" : agentId) == null) {
            fail(err, 400, "Unknown agent");
            return;
        }
        t.addProperty("agent", Long.parseLong(agentId));
        answer(res, ticketModel(t));
    }

    /** A ticket's agent who is not in its (new) group is unassigned, as a group change does. */
    static void dropAgentOutsideGroup(JsonObject t) {
        JsonObject agent = t.has("agent") && t.has("group") ? desk().find("agents", "id", text(t, "agent")) : null;
        if (agent != null && !strings(agent, "groups").contains(text(t, "group"))) t.remove("agent");
    }

    /** The groups of one kind ("support_agent_group", "field_agent_group"); all of them for an empty type. */
    @Implementation
    protected static void getGroupsByType(String type, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        List<com.dorvalin.ralrolor.backend.bootstrap.model.Group> groups = new ArrayList<>();
        for (JsonElement e : desk().list("groups")) {
            JsonObject g = e.getAsJsonObject();
            if (type == null || type.isEmpty() || type.equals(text(g, "type"))) groups.add(groupModel(g));
        }
        answer(res, new com.dorvalin.ralrolor.backend.bootstrap.model.GroupListResponse.Builder().groups(groups).isEmpty(groups.isEmpty()).build());
    }

    /** The agents of the group (all when no group) whose type matches (any when empty). */
    @Implementation
    protected static void getAgentsByType(String groupId, String type, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        List<com.dorvalin.ralrolor.backend.bootstrap.model.Agent> agents = new ArrayList<>();
        for (JsonElement e : desk().list("agents")) {
            JsonObject a = e.getAsJsonObject();
            boolean inGroup = groupId == null || groupId.isEmpty() || strings(a, "groups").contains(groupId);
            boolean ofType = type == null || type.isEmpty() || type.equals(text(a, "type"));
            if (inGroup && ofType) agents.add(agentModel(a));
        }
        answer(res, new com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse.Builder().agents(agents).isEmpty(agents.isEmpty()).build());
    }

    /** Replaces the ticket's tags with the comma-separated list; new tags join the suggestions. */
    @Implementation
    protected static void editTags(String ticketId, String tags, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject t = ticket(ticketId, err);
        if (t == null) return;
        JsonArray list = new JsonArray();
        List<String> known = strings(desk().state, "tagSuggestions");
        for (String tag : (tags == null ? "" : tags).split(",")) {
            String name = tag.trim();
            if (name.isEmpty()) continue;
            list.add(name);
            if (!known.contains(name)) {
                desk().list("tagSuggestions").add(name);
                known.add(name);
            }
        }
        ticketDetail(ticketId).add("tags", list);
        answer(res, ticketModel(t));
    }

    @Implementation
    protected static void searchTags(String tag, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        String q = tag == null ? "" : tag.trim().toLowerCase(java.util.Locale.ROOT);
        List<String> found = new ArrayList<>();
        for (String s : strings(desk().state, "tagSuggestions")) if (s.toLowerCase(java.util.Locale.ROOT).startsWith(q)) found.add(s);
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.TagList.Builder().suggestions(found).isEmpty(found.isEmpty()).build());
    }

    @Implementation
    protected static void getShareUrls(String ticketId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject t = ticket(ticketId, err);
        if (t == null) return;
        String base = "https://" + desk().account().get("fullDomain").getAsString();
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.Share.Builder()
                .private_url(base + "/a/tickets/" + ticketId)
                .public_url(base + "/helpdesk/tickets/public/" + Integer.toHexString(("ticket-" + ticketId).hashCode()))
                .build());
    }

    /** Runs the change on each of the comma-separated tickets; none is changed when one is unknown. */
    private static void onTickets(String ids, ByteResponder res, ErrorResponder err, String done,
                                  java.util.function.Consumer<JsonObject> change) {
        if (signedIn(err) == null) return;
        List<JsonObject> found = new ArrayList<>();
        for (String id : (ids == null ? "" : ids).split(",")) {
            JsonObject t = ticketOrTask(id.trim(), err); // a service task is one of the helpdesk's tickets (its pick-up assigns it)
            if (t == null) return;
            if (!online() && desk().list("serviceTasks").contains(t)) { // offline, a task write can't reach the helpdesk
                fail(err, 10001, "No network");
                return;
            }
            found.add(t);
        }
        for (JsonObject t : found) change.accept(t);
        answer(res, success(done));
    }

    @Implementation
    protected static void close(String ticketIds, boolean skipNotification, ByteResponder res, ErrorResponder err) {
        onTickets(ticketIds, res, err, "closed", t -> t.addProperty("status", "5"));
    }

    /** Assigns to the agent, or to the signed-in agent when agentId is empty. */
    @Implementation
    protected static void assign(String ticketIds, String agentId, ByteResponder res, ErrorResponder err) {
        JsonObject me = signedIn(err);
        if (me == null) return;
        String to = agentId == null || agentId.isEmpty() ? text(me, "id") : agentId;
        if (desk().find("agents", "id", to) == null) {
            fail(err, 400, "Unknown agent");
            return;
        }
        onTickets(ticketIds, res, err, "assigned", t -> t.addProperty("agent", Long.parseLong(to)));
    }

    @Implementation
    protected static void spam(String ticketIds, ByteResponder res, ErrorResponder err) {
        onTickets(ticketIds, res, err, "spammed", t -> setWithChildren(t, "spam", true));
    }

    @Implementation
    protected static void unSpam(String ticketIds, ByteResponder res, ErrorResponder err) {
        onTickets(ticketIds, res, err, "unspammed", t -> setWithChildren(t, "spam", false));
    }

    @Implementation
    protected static void delete(String ticketIds, ByteResponder res, ErrorResponder err) {
        onTickets(ticketIds, res, err, "deleted", t -> setWithChildren(t, "deleted", true));
    }

    @Implementation
    protected static void restore(String ticketIds, ByteResponder res, ErrorResponder err) {
        onTickets(ticketIds, res, err, "restored", t -> setWithChildren(t, "deleted", false));
    }

    /** Removes deleted tickets for good; a ticket that is not deleted first is refused. */
    @Implementation
    protected static void deleteForever(String ticketIds, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        for (String id : (ticketIds == null ? "" : ticketIds).split(",")) {
            JsonObject t = ticket(id.trim(), err);
            if (t == null) return;
            if (!flag(t, "deleted")) {
                fail(err, 400, "Ticket " + id.trim() + " is not deleted");
                return;
            }
        }
        onTickets(ticketIds, res, err, "deleted forever", t -> desk().list("tickets").remove(t));
    }

    /** The ticket's time entries (only the billable ones when asked), with the total time. */
    @Implementation
    protected static void getTimeEntries(String ticketId, boolean billable, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null || ticketOrTask(ticketId, err) == null) return;
        List<com.dorvalin.ralrolor.backend.ticket.model.TimeEntry> entries = new ArrayList<>();
        long total = 0;
        for (JsonElement e : desk().list("timeEntries")) {
            JsonObject te = e.getAsJsonObject();
            if (!ticketId.equals(text(te, "ticketId")) || (billable && !flag(te, "billable"))) continue;
            total += te.get("seconds").getAsLong();
            entries.add(timeEntryModel(te));
        }
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.TimeEntryList.Builder()
                .time_entries(entries).total_time_spent(hhmm(total) + String.format(java.util.Locale.ROOT, ":%02d", total % 60)).build()); // HH:MM:SS, as a running timer counts on from it
    }

    /** A time entry as the Go client encodes it; its agent may start or stop its timer, edit and delete it. */
    private static com.dorvalin.ralrolor.backend.ticket.model.TimeEntry timeEntryModel(JsonObject te) {
        long secs = te.get("seconds").getAsLong();
        JsonObject agent = desk().find("agents", "id", text(te, "agent"));
        List<com.dorvalin.ralrolor.backend.ticket.model.Action> actions = new ArrayList<>();
        if (desk().agent != null && text(desk().agent, "id").equals(text(te, "agent"))) {
            actions.add(flag(te, "running") ? com.dorvalin.ralrolor.backend.ticket.model.Action.STOP_TIMER : com.dorvalin.ralrolor.backend.ticket.model.Action.START_TIMER);
            actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.EDIT_TIMER);
            actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.DELETE_TIMER);
        }
        return new com.dorvalin.ralrolor.backend.ticket.model.TimeEntry.Builder()
                .id(text(te, "id")).note(text(te, "note")).billable(flag(te, "billable"))
                .time_running(flag(te, "running")).time_spent_in_sec(secs).time_spent(hhmm(secs))
                .executed_at(shownAt(te.get("executedAt").getAsLong())) // as the helpdesk words it
                .start_time(new Date(te.has("startedAt") ? te.get("startedAt").getAsLong() : te.get("executedAt").getAsLong()).toInstant().toString())
                .agent(agent == null ? null : agentModel(agent)).eligibleActions(actions)
                .build();
    }

    /** When a time entry was logged, in the agent's time zone (the row shows it as it is). */
    private static String shownAt(long millis) {
        java.time.ZoneId zone = agentZone();
        return java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", java.util.Locale.ENGLISH).format(java.time.Instant.ofEpochMilli(millis).atZone(zone));
    }

    private static String hhmm(long seconds) {
        return String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 3600, seconds / 60 % 60);
    }

    // merge (search, default notes, merge: the secondaries close into the primary,
    // which gets the note), parent/child association from the detail records' "parent", and the
    // time entries' timer and delete.

    private static List<String> childrenOf(String ticketId) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : desk().list("ticketDetails")) {
            JsonObject d = e.getAsJsonObject();
            if (ticketId.equals(text(d, "parent")) && desk().find("tickets", "id", text(d, "ticketId")) != null) out.add(text(d, "ticketId"));
        }
        return out;
    }

    /** Spam, delete and their undo (the Go client's and the REST calls', one ticket or several) reach the ticket's child tickets too. */
    static void setWithChildren(JsonObject t, String flag, boolean value) {
        t.addProperty(flag, value);
        for (String child : childrenOf(text(t, "id"))) desk().find("tickets", "id", child).addProperty(flag, value);
    }

    static com.dorvalin.ralrolor.backend.ticket.model.AssociationType association(String ticketId) {
        if (text(ticketDetail(ticketId), "parent") != null) return com.dorvalin.ralrolor.backend.ticket.model.AssociationType.CHILD;
        return childrenOf(ticketId).isEmpty() ? null : com.dorvalin.ralrolor.backend.ticket.model.AssociationType.PARENT;
    }

    /** Merge, scenario and due date for a ticket that is not deleted; its parent or children when it has them. */
    private static void associationActions(JsonObject t, List<com.dorvalin.ralrolor.backend.ticket.model.Action> actions) {
        actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.MERGE);
        actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.SCENARIO);
        actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.EDIT_DUE_DATE);
        com.dorvalin.ralrolor.backend.ticket.model.AssociationType type = association(text(t, "id"));
        if (type == com.dorvalin.ralrolor.backend.ticket.model.AssociationType.CHILD) actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.VIEW_PARENT_TICKET);
        if (type == com.dorvalin.ralrolor.backend.ticket.model.AssociationType.PARENT) actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.VIEW_CHILD_TICKETS);
    }

    @Implementation
    protected static void getPrimeAssociationTicket(String ticketId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject parent = ticket(text(ticketDetail(ticketId == null ? "" : ticketId), "parent"), err);
        if (parent != null) answer(res, ticketModel(parent));
    }

    /** The merge screen's requester search: contacts (not deleted) whose name or email holds the query, as agents (id, name, email). */
    @Implementation
    protected static void searchRequesters(String query, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        String q = query == null ? "" : query.trim().toLowerCase(java.util.Locale.ROOT);
        List<com.dorvalin.ralrolor.backend.bootstrap.model.Agent> found = new ArrayList<>();
        for (JsonElement e : desk().list("contacts")) {
            JsonObject c = e.getAsJsonObject();
            String name = String.valueOf(text(c, "name")), email = String.valueOf(text(c, "email"));
            if (q.isEmpty() || flag(c, "deleted") || !(name + " " + email).toLowerCase(java.util.Locale.ROOT).contains(q)) continue;
            found.add(new com.dorvalin.ralrolor.backend.bootstrap.model.Agent.Builder().id(text(c, "id")).name(name).email(email).build());
        }
        answer(res, new com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse.Builder().agents(found).isEmpty(found.isEmpty()).build());
    }

    /** Tickets not deleted, spam or closed into another, matching the term on the field (display_id, subject) or the requester. */
    @Implementation
    protected static void searchForMerge(byte[] search, ByteResponder res, ErrorResponder err) throws IOException {
        if (signedIn(err) == null) return;
        com.dorvalin.ralrolor.backend.ticket.model.MergeSearch q = com.dorvalin.ralrolor.backend.ticket.model.MergeSearch.ADAPTER.decode(search);
        String term = q.term == null ? "" : q.term.trim().toLowerCase(java.util.Locale.ROOT);
        List<com.dorvalin.ralrolor.backend.ticket.model.Ticket> found = new ArrayList<>();
        for (JsonElement e : desk().list("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (flag(t, "deleted") || flag(t, "spam") || t.has("mergedInto")) continue;
            boolean match;
            if ("requester".equals(q.field)) {
                JsonObject c = desk().find("contacts", "name", text(t, "requester"));
                match = c != null && q.requester_ids.contains(c.get("id").getAsLong());
            } else if ("display_id".equals(q.field)) {
                match = text(t, "id").equals(term);
            } else {
                match = !term.isEmpty() && text(t, "subject").toLowerCase(java.util.Locale.ROOT).contains(term);
            }
            if (match) found.add(ticketModel(t));
        }
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse.Builder()
                .ticketList(found).count(found.size()).isEmpty(found.isEmpty()).hasNextSetOfTickets(false).build());
    }

    @Implementation
    protected static String primaryTicketNote(String secondaryIds) {
        return "Tickets with ids " + secondaryIds + " were merged into this ticket.";
    }

    @Implementation
    protected static String secondaryTicketNote(String primaryId) {
        return "This ticket is closed and merged into ticket " + primaryId + ".";
    }

    /** Closes each secondary into the primary (with its note) and adds the primary's note; none changes when one is unknown. */
    @Implementation
    protected static void merge(byte[] request, ByteResponder res, ErrorResponder err) throws IOException {
        if (signedIn(err) == null) return;
        com.dorvalin.ralrolor.backend.ticket.model.Merge m = com.dorvalin.ralrolor.backend.ticket.model.Merge.ADAPTER.decode(request);
        JsonObject primary = ticket(String.valueOf(m.primary_id), err);
        if (primary == null) return;
        List<JsonObject> secondaries = new ArrayList<>();
        for (Integer id : m.ticket_ids) {
            if (id.equals(m.primary_id)) continue;
            JsonObject t = ticket(String.valueOf(id), err);
            if (t == null) return;
            secondaries.add(t);
        }
        if (secondaries.isEmpty()) {
            fail(err, 400, "No secondary tickets to merge");
            return;
        }
        for (JsonObject t : secondaries) {
            t.addProperty("status", "5");
            t.addProperty("mergedInto", text(primary, "id"));
            if (m.note_in_secondary != null) mergeNote(text(t, "id"), m.note_in_secondary);
        }
        if (m.note_in_primary != null) mergeNote(text(primary, "id"), m.note_in_primary);
        answer(res, success("merged"));
    }

    private static void mergeNote(String ticketId, com.dorvalin.ralrolor.backend.ticket.model.MergeNote note) {
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(900 + desk().list("conversations").size()));
        c.addProperty("ticketId", ticketId);
        c.addProperty("author", text(desk().agent, "name"));
        c.addProperty("from", text(desk().agent, "email"));
        c.addProperty("body", note.body);
        c.addProperty("private", note.private_ == null || note.private_);
        c.addProperty("created", System.currentTimeMillis());
        desk().list("conversations").add(c);
    }

    /** Starts a stopped timer, or stops a running one (its running time is added). */
    @Implementation
    protected static void toggleTimerTimeEntry(String id, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject te = desk().find("timeEntries", "id", id == null ? "" : id);
        if (te == null) {
            fail(err, 404, "No such time entry");
            return;
        }
        long now = System.currentTimeMillis();
        if (flag(te, "running")) {
            te.addProperty("seconds", te.get("seconds").getAsLong() + (now - te.get("startedAt").getAsLong()) / 1000);
            te.addProperty("running", false);
        } else {
            te.addProperty("running", true);
            te.addProperty("startedAt", now);
        }
        answer(res, timeEntryModel(te)); // the whole entry, its agent too
    }

    @Implementation
    protected static void deleteTimeEntry(String id, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject te = desk().find("timeEntries", "id", id == null ? "" : id);
        if (te == null) {
            fail(err, 404, "No such time entry");
            return;
        }
        desk().list("timeEntries").remove(te);
        answer(res, success("deleted"));
    }

    /** Agent collision: the other agents viewing the ticket (its detail record's "viewers") of the secret id, pushed at once. */
    @Implementation
    protected static void subscribeAgentCollision(String secretId, com.dorvalin.backend.domain.fdclient.AgentCollisionResponder listener) {
        String ticketId = secretId == null ? "" : secretId.replace("secret-", "");
        List<com.dorvalin.ralrolor.backend.bootstrap.model.Agent> viewing = new ArrayList<>();
        for (String id : strings(ticketDetail(ticketId), "viewers")) {
            JsonObject a = desk().find("agents", "id", id);
            if (a != null && (desk().agent == null || !id.equals(text(desk().agent, "id")))) viewing.add(agentModel(a));
        }
        listener.agentList(com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse.ADAPTER.encode(
                new com.dorvalin.ralrolor.backend.bootstrap.model.AgentListResponse.Builder().agents(viewing).isEmpty(viewing.isEmpty()).build()));
    }

    @Implementation
    protected static void unSubscribeAgentCollision() {
    }

    /** Agent collision over the socket: the collision host (CollisionSocket, on the helpdesk's server) and the signed-in agent. */
    @Implementation
    protected static void getCollisionSocketAuth(String ticketId, ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null || ticket(ticketId, err) == null) return;
        answer(res, new com.dorvalin.ralrolor.backend.agentcollision.model.SocketAuth(
                "https://collision-" + text(desk().account(), "fullDomain"), "hash-" + text(agent, "id"), ticketId,
                text(agent, "name"), text(agent, "id"), null));
    }

    /** The marketplace of the account: on when it has installed apps (the vendor's page, ShadowEditorPage, lists them). */
    @Implementation
    protected static void getMarketplaceConfig(ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        answer(res, new com.dorvalin.ralrolor.backend.Marketplace.model.MarketplaceConfig.Builder()
                .marketplace_enabled(desk().list("marketplaceApps").size() > 0).product("helpdesk")
                .account_id(text(desk().account(), "name")).account_domain(text(desk().account(), "fullDomain"))
                .location("ticket_background").api_key("key-" + text(desk().account(), "name"))
                .auth_token("token-" + text(agent, "id")).region("local").build());
    }

    /** A marketplace app enters a ticket's scope: the signed-in agent's ticket that exists. */
    @Implementation
    protected static boolean enterMarketplaceTicketScope(String ticketId) {
        return desk().agent != null && desk().find("tickets", "id", String.valueOf(ticketId)) != null;
    }

    // a ticket's source as seeded (Email when none), and the time-entry form:
    // add (a blank time starts a timer) or edit (the entry the edit form was asked for), then submit.
    private static String editedTimeEntry;

    static com.dorvalin.ralrolor.backend.ticket.model.TicketSource sourceOf(JsonObject t) {
        int code = t.has("source") ? t.get("source").getAsInt() : 1;
        for (com.dorvalin.threads.model.Source s : com.dorvalin.threads.model.Source.values())
            if (s.getCode() == code) return new com.dorvalin.ralrolor.backend.ticket.model.TicketSource.Builder().value(code).label(s.name().charAt(0) + s.name().substring(1).toLowerCase(java.util.Locale.ROOT)).build();
        return new com.dorvalin.ralrolor.backend.ticket.model.TicketSource.Builder().value(1).label("Email").build();
    }

    private static Form timeEntryForm(String note, boolean billable, String time) {
        List<FormField> fields = new ArrayList<>();
        fields.add(new FormField.Builder().id("note").label("Note").value(note).display_value(note).type("multi_line")
                .component(com.dorvalin.ralrolor.backend.form.model.Component.INPUT).position(1).build());
        fields.add(new FormField.Builder().id("time_spent").label("Time spent").value(time).display_value(time).type("date_time")
                .component(com.dorvalin.ralrolor.backend.form.model.Component.INPUT).position(2).build());
        fields.add(new FormField.Builder().id("billable").label("Billable").value(String.valueOf(billable)).display_value(String.valueOf(billable))
                .type("normal").component(com.dorvalin.ralrolor.backend.form.model.Component.CHECKBOX).position(3).build());
        return new Form.Builder().form_fields(fields).success(true).build();
    }

    @Implementation
    protected static void getAddTimeEntryForm(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        editedTimeEntry = null;
        answer(res, timeEntryForm(null, true, null));
    }

    @Implementation
    protected static void getEditTimeEntryForm(byte[] entry, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject te;
        try {
            te = desk().find("timeEntries", "id", String.valueOf(com.dorvalin.ralrolor.backend.ticket.model.TimeEntry.ADAPTER.decode(entry).id));
        } catch (IOException e) {
            te = null;
        }
        if (te == null) {
            fail(err, 404, "No such time entry");
            return;
        }
        editedTimeEntry = text(te, "id");
        answer(res, timeEntryForm(text(te, "note"), flag(te, "billable"), hhmm(te.get("seconds").getAsLong())));
    }

    /** Adds a time entry to the ticket (running when no time is given), or changes the one being edited. */
    @Implementation
    protected static void submitTimeEntry(String ticketId, byte[] form, ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        Map<String, String> values;
        try {
            values = FormAnswers.values(form);
        } catch (IOException e) {
            fail(err, 400, "Bad form");
            return;
        }
        String[] time = values.getOrDefault("time_spent", "").split(":", -1);
        boolean timed = time.length == 2 && !time[0].isEmpty() && !time[1].isEmpty();
        JsonObject te = editedTimeEntry == null ? null : desk().find("timeEntries", "id", editedTimeEntry);
        if (te == null) {
            if (ticketOrTask(ticketId, err) == null) return;
            long id = 300;
            for (JsonElement e : desk().list("timeEntries")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
            te = new JsonObject();
            te.addProperty("id", String.valueOf(id + 1));
            te.addProperty("ticketId", ticketId);
            te.addProperty("agent", text(agent, "id"));
            te.addProperty("executedAt", System.currentTimeMillis());
            te.addProperty("seconds", 0L);
            te.addProperty("running", !timed);
            te.addProperty("startedAt", System.currentTimeMillis());
            desk().list("timeEntries").add(te);
        }
        if (timed) te.addProperty("seconds", Long.parseLong(time[0]) * 3600 + Long.parseLong(time[1]) * 60);
        te.addProperty("note", values.getOrDefault("note", ""));
        te.addProperty("billable", "true".equals(values.get("billable")));
        editedTimeEntry = null;
        answer(res, success("saved"));
    }

    // Field service (service tasks) and companies, computed from "serviceTasks", "serviceStatuses",
    // "serviceTaskViews", "serviceTaskDateFilters", "serviceTaskList", "companies" and "contacts".

    private static JsonObject serviceTaskList() {
        return desk().state.getAsJsonObject("serviceTaskList");
    }

    private static com.dorvalin.ralrolor.backend.ticket.model.Status serviceStatus(String id) {
        JsonObject status = desk().find("serviceStatuses", "id", id);
        return new com.dorvalin.ralrolor.backend.ticket.model.Status.Builder()
                .id(id).name(status == null ? null : text(status, "name")).build();
    }

    /** The seed task as the app's Wire model; assigned when it has an agent. */
    private static com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask serviceTask(JsonObject task) {
        JsonObject plain = task.deepCopy(); // status and agent are ids in the seed, models below
        plain.remove("status");
        plain.remove("agent");
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask.Builder b = Helpdesk.fill(
                new com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask.Builder(), plain);
        b.status(serviceStatus(text(task, "status")));
        b.isAgentAssigned(task.has("agent"));
        b.isIndependentServiceTask(!task.has("ticket"));
        JsonObject agent = task.has("agent") ? desk().find("agents", "id", text(task, "agent")) : null;
        b.agent(agent == null ? new Agent.Builder().id("").build()
                : new Agent.Builder().id(text(agent, "id")).name(text(agent, "name")).build());
        // s4r-field: the app reads every task's requester and schedule; an unscheduled seed task
        // starts and ends when it was created.
        JsonObject contact = desk().find("contacts", "name", text(task, "contactName"));
        b.requester(contact == null ? new com.dorvalin.ralrolor.backend.ticket.model.Requester.Builder()
                .name(text(task, "contactName")).phone(text(task, "phoneNumber")).build()
                : new com.dorvalin.ralrolor.backend.ticket.model.Requester.Builder().id(text(contact, "id"))
                        .name(text(contact, "name")).email(text(contact, "email")).phone(text(contact, "phone"))
                        .mobile(text(contact, "mobile")).build());
        b.isRequesterCustomer(contact != null); // a contact's task links to the contact; its time is logged
        b.actions(Collections.singletonList(com.dorvalin.ralrolor.backend.ticket.model.Action.TIMESHEET));
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTimestamp created =
                new com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTimestamp.Builder().timestamp(text(task, "createdAt")).build();
        if (!task.has("serviceTaskStartTime")) b.serviceTaskStartTime(created);
        if (!task.has("serviceTaskEndTime")) b.serviceTaskEndTime(b.serviceTaskStartTime);
        return b.build();
    }

    /** Whether the task is in the view ("mine": the signed-in agent's; "unassigned": no agent) and the date filter. */
    private static boolean taskMatches(JsonObject task, JsonObject view, String dateFilter) {
        if (view != null && view.has("mine")) {
            JsonObject agent = desk().agent;
            if (agent == null || !task.has("agent") || task.get("agent").getAsLong() != agent.get("id").getAsLong()) return false;
        }
        if (view != null && view.has("unassigned") && task.has("agent")) return false;
        if (dateFilter == null || dateFilter.isEmpty() || dateFilter.equals("SERVICE_TASK_ANYTIME")
                || dateFilter.equals(String.valueOf(com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter.SERVICE_TASK_ANYTIME.getValue()))) {
            return true;
        }
        List<String> filters = strings(task, "dateFilters");
        if (filters.contains(dateFilter)) return true;
        try {
            com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter f =
                    com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter.fromValue(Integer.parseInt(dateFilter));
            return f != null && filters.contains(f.name());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // --- s4r-field --- the date-range filter ("start/end", UTC ISO instants from
    // DateRangeSelectorViewModel) holds the tasks whose start, as the list shows it (the creation time
    // of an unscheduled task), falls in the range; "-1" (no status chosen) above is any status.

    private static boolean inRange(String dateFilter) {
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter range =
                com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter.SERVICE_TASK_DATE_RANGE;
        return range.name().equals(dateFilter) || String.valueOf(range.getValue()).equals(dateFilter);
    }

    private static boolean inRange(JsonObject task, String dateRange) {
        JsonObject start = task.getAsJsonObject("serviceTaskStartTime");
        String[] ends = dateRange == null ? new String[0] : dateRange.split("/");
        if (ends.length != 2) return false;
        java.time.Instant at = java.time.Instant.parse(start == null ? text(task, "createdAt") : text(start, "timestamp"));
        return !at.isBefore(java.time.Instant.parse(ends[0])) && !at.isAfter(java.time.Instant.parse(ends[1]));
    }
    // --- end s4r-field ---

    /**
     * One page of the tasks in a view. GoFdClientImpl passes (page, perPage, viewId, statusId,
     * dateFilterId, dateRange); an empty view id means the selected one, an empty status any status.
     */
    @Implementation
    protected static void getServiceTaskListWithFilter(String page, String perPage, String viewId, String statusId,
                                                       String dateFilter, String dateRange, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        String wanted = viewId == null || viewId.isEmpty() ? text(serviceTaskList(), "selectedView") : viewId;
        JsonObject view = desk().find("serviceTaskViews", "id", wanted);
        if (view != null && (view.has("mine") || view.has("unassigned"))) { // the status and date filters narrow the all-tasks view only
            statusId = null;
            dateFilter = null;
        }
        List<com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask> all = new ArrayList<>();
        for (JsonElement e : reachableTasks()) { // offline, the last sync's copy
            JsonObject task = e.getAsJsonObject();
            if (statusId != null && !statusId.isEmpty() && !"-1".equals(statusId) && !statusId.equals(text(task, "status"))) continue;
            if (inRange(dateFilter) ? inRange(task, dateRange) : taskMatches(task, view, dateFilter)) all.add(serviceTask(task));
        }
        int size = perPage == null || perPage.isEmpty() ? 30 : Integer.parseInt(perPage);
        int from = Math.min(all.size(), Math.max(0, (page == null || page.isEmpty() ? 1 : Integer.parseInt(page)) - 1) * size);
        int to = Math.min(all.size(), from + size);
        answer(res, new com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskListResponse.Builder()
                .serviceTaskList(all.subList(from, to)).hasNextSetOfServiceTasks(to < all.size())
                .count(all.size()).isEmpty(all.isEmpty()).build());
    }

    @Implementation
    protected static void getServiceTaskFilterViews(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        String selected = text(serviceTaskList(), "selectedView");
        List<TicketFilterView> views = new ArrayList<>();
        for (JsonElement e : desk().list("serviceTaskViews")) {
            JsonObject view = e.getAsJsonObject();
            views.add(new TicketFilterView.Builder().id(text(view, "id")).name(text(view, "name"))
                    .isSelected(text(view, "id").equals(selected)).build());
        }
        answer(res, new TicketFilterViews.Builder().viewGroup(Collections.singletonList(
                new TicketFilterViewGroup.Builder().viewType(ViewType.DEFAULT).views(views).build())).build());
    }

    /** The field list's view picked (ServiceTaskListViewModel.updateTicketFilterView), kept as the selected one. */
    @Implementation
    protected static void setSelectedFilter(byte[] filterValue, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        TicketFilterView view;
        try {
            view = TicketFilterView.ADAPTER.decode(filterValue);
        } catch (IOException e) {
            fail(err, 400, "Bad view");
            return;
        }
        if (view.id == null || desk().find("serviceTaskViews", "id", view.id) == null) {
            fail(err, 404, "No such view");
            return;
        }
        serviceTaskList().addProperty("selectedView", view.id);
        answer(res, success("view selected"));
    }

    @Implementation
    protected static void getServiceTaskDateFilterOptions(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        List<com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption> options = new ArrayList<>();
        for (JsonElement e : desk().list("serviceTaskDateFilters")) {
            JsonObject o = e.getAsJsonObject();
            options.add(new com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption.Builder()
                    .id(com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter.valueOf(text(o, "id")))
                    .displayLabel(text(o, "displayLabel")).build());
        }
        answer(res, new com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOptionsResponse.Builder()
                .options(options).build());
    }

    private static JsonObject task(String id, ErrorResponder err) {
        JsonObject task = id == null ? null : desk().find("serviceTasks", "id", id);
        if (task == null) fail(err, 404, "No such service task");
        return task;
    }

    @Implementation
    protected static void getServiceTaskDetail(String taskId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject task = task(taskId, err);
        if (task == null) return;
        answer(res, new com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDetailResponse.Builder()
                .serviceTask(serviceTask(task)).conversations(Collections.emptyList()).count(0)
                .eligibleActions(taskActions()).build()); // what the agent may do on it
    }

    private static com.dorvalin.ralrolor.backend.ticket.model.StatusField serviceStatuses() {
        List<com.dorvalin.ralrolor.backend.ticket.model.Status> options = new ArrayList<>();
        for (JsonElement e : desk().list("serviceStatuses")) options.add(serviceStatus(text(e.getAsJsonObject(), "id")));
        return new com.dorvalin.ralrolor.backend.ticket.model.StatusField.Builder().options(options).build();
    }

    @Implementation
    protected static void getServiceStatusFieldChoices(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        answer(res, serviceStatuses());
    }

    @Implementation
    protected static void getAllServiceStatusFieldChoices(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        answer(res, serviceStatuses());
    }

    /** Moves the task to a status the helpdesk has; answers the updated task. */
    @Implementation
    protected static void setServiceTaskStatus(String taskId, long statusId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject task = task(taskId, err);
        if (task == null) return;
        if (desk().find("serviceStatuses", "id", String.valueOf(statusId)) == null) {
            fail(err, 400, "Unknown status");
            return;
        }
        task.addProperty("status", String.valueOf(statusId));
        answer(res, serviceTask(task));
    }

    @Implementation
    protected static void getServiceTaskLocation(String taskId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject task = task(taskId, err);
        if (task == null) return;
        // built anew (a message filled from JSON has no adapter to encode it)
        com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation l = serviceTask(task).serviceLocation;
        answer(res, l == null ? new com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation.Builder().build()
                : new com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation.Builder().latitude(l.latitude).longitude(l.longitude).address(l.address).build());
    }

    /** Stores the encoded ServiceLocation on the task. */
    @Implementation
    protected static void updateServiceTaskLocation(String taskId, byte[] location, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject task = task(taskId, err);
        if (task == null) return;
        try {
            com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation l =
                    com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation.ADAPTER.decode(location);
            JsonObject was = task.getAsJsonObject("serviceLocation");
            task.add("serviceLocation", Helpdesk.GSON.toJsonTree(l));
            // an update with no address (the map's centre alone) moves the task and keeps its address
            if ((l.address == null || l.address.isEmpty()) && was != null && was.has("address")) {
                task.getAsJsonObject("serviceLocation").add("address", was.get("address"));
            }
        } catch (IOException e) {
            fail(err, 400, "Bad location");
            return;
        }
        answer(res, success("location updated"));
    }

    /** The company's profile: its details and a read-only form of them. */
    @Implementation
    protected static void getCompanyFields(String companyId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject company = companyId == null ? null : desk().find("companies", "id", companyId);
        if (company == null) {
            fail(err, 404, "No such company");
            return;
        }
        int users = 0;
        for (JsonElement c : desk().list("contacts")) {
            JsonObject contact = c.getAsJsonObject();
            if (companyId.equals(text(contact, "company_id")) && !contact.get("deleted").getAsBoolean()) users++;
        }
        List<FormField> fields = new ArrayList<>();
        for (String[] f : new String[][] {{"name", "Name"}, {"description", "Description"}}) { // shown as the contact's are
            fields.add(new FormField.Builder().id(f[0]).label(f[1]).value(text(company, f[0])).display_value(text(company, f[0])).type("text")
                    .component(com.dorvalin.ralrolor.backend.form.model.Component.INPUT).build());
        }
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.CompanyDetail.Builder()
                .company(new com.dorvalin.ralrolor.backend.ticket.model.Company.Builder().id(companyId)
                        .name(text(company, "name")).description(text(company, "description"))
                        .user_count(String.valueOf(users)).build())
                .form(new Form.Builder().form_fields(fields).success(true).build())
                .build());
    }

    // More screen: the signed-in agent's availability toggle.

    @Implementation
    protected static void updateAgentAvailabilityStatus(boolean status, ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        agent.addProperty("available", status);
        answer(res, success(status ? "available" : "unavailable"));
    }

    // More screen and home: the notification service (Iris) the snooze state
    // comes from.

    @Implementation
    protected static void irisSetUp(String portalUrl, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        answer(res, success("iris set up"));
    }

    /**
     * Despite its name, whether the signed-in agent's notifications are on now (its one caller,
     * IrisClient, negates it into "snoozed"): not while Iris holds the agent's pushes (the
     * "notifications_snoozed" flag, or outside the saved active hours).
     */
    @Implementation
    protected static boolean areNotificationsSnoozed() {
        JsonObject agent = desk().agent;
        return agent != null && !Pushes.held(agent, java.time.Instant.now());
    }

    // --- s4r-field --- a contact's detail (profile tab): the contact, its company, emails and
    // numbers, and a read-only form of its fields, from "contacts" and "companies".

    @Implementation
    protected static void getCustomerFields(String contactId, ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        JsonObject contact = contactId == null ? null : desk().find("contacts", "id", contactId);
        if (contact == null) {
            fail(err, 404, "No such contact");
            return;
        }
        JsonObject company = desk().find("companies", "id", text(contact, "company_id"));
        String companyName = company == null ? null : text(company, "name");
        List<com.dorvalin.ralrolor.backend.customer.model.Phone> numbers = new ArrayList<>();
        for (String kind : new String[] {"phone", "mobile"}) {
            String number = text(contact, kind);
            if (number != null && !number.isEmpty()) {
                numbers.add(new com.dorvalin.ralrolor.backend.customer.model.Phone.Builder().name(kind).value(number).build());
            }
        }
        List<FormField> fields = new ArrayList<>();
        String[][] shown = {{"name", "Name"}, {"email", "Email"}, {"job_title", "Title"}, {"phone", "Work phone"},
                {"mobile", "Mobile phone"}, {"time_zone", "Time zone"},
                {"twitter_id", "Twitter"}, {"facebook_id", "Facebook"}}; // the header's Twitter and Facebook icons
        for (String[] f : shown) {
            fields.add(new FormField.Builder().id(f[0]).label(f[1]).value(text(contact, f[0])).display_value(text(contact, f[0]))
                    .type("text").component(com.dorvalin.ralrolor.backend.form.model.Component.INPUT).build());
        }
        fields.add(new FormField.Builder().id("company").label("Company").value(companyName).display_value(companyName).type("text")
                .component(com.dorvalin.ralrolor.backend.form.model.Component.INPUT).build());
        List<com.dorvalin.ralrolor.backend.ticket.model.Action> actions = new ArrayList<>();
        if (!numbers.isEmpty()) actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.CALL);
        JsonObject abilities = agent.getAsJsonObject("abilities");
        if (abilities.has("manage_contacts_enabled")) actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.EDIT_CONTACT);
        // a new ticket or service task for the contact, as the agent may create them; all its emails
        if (abilities.has("create_ticket_enabled")) actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.CREATE_TICKET);
        if (abilities.has("independent_service_task_enabled")) actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.CREATE_SERVICE_TASK);
        List<com.dorvalin.ralrolor.backend.customer.model.Email> emails = new ArrayList<>();
        emails.add(new com.dorvalin.ralrolor.backend.customer.model.Email.Builder().name("email").value(text(contact, "email")).build());
        if (contact.has("other_emails")) for (JsonElement other : contact.getAsJsonArray("other_emails")) {
            emails.add(new com.dorvalin.ralrolor.backend.customer.model.Email.Builder().name("other_email").value(other.getAsString()).build());
        }
        answer(res, new com.dorvalin.ralrolor.backend.customer.model.CustomerDetail.Builder()
                .customer(new com.dorvalin.ralrolor.backend.customer.model.Customer.Builder()
                        .id(contactId).name(text(contact, "name")).designation(text(contact, "job_title"))
                        .company(companyName).company_id(company == null ? "" : text(company, "id"))
                        .is_verified(contact.get("active").getAsBoolean())
                        .contact_type(com.dorvalin.ralrolor.backend.customer.model.Customer.ContactType.Contact)
                        .profile(new com.dorvalin.ralrolor.backend.customer.model.CustomerProfile.Builder()
                                .email(text(contact, "email")).phone_number(text(contact, "phone"))
                                .mobile_number(text(contact, "mobile")).time_zone(text(contact, "time_zone")).build())
                        .numbers(numbers).eligibleActions(actions).build())
                .emails(emails)
                .numbers(numbers)
                .form(new Form.Builder().form_fields(fields).success(true).build())
                .eligibleActions(actions)
                .build());
    }
    // --- end s4r-field ---

    // --- s4r-home --- ticket list rows: the time since (or until) an SLA moment, as the Go client words it.

    /** "N <unit>s ago" for a past ISO time, "in N <unit>s" for a future one (days at most when asked). */
    @Implementation
    protected static String generateSlaString(String responseTime, boolean durationInDays) {
        long then;
        try {
            java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            then = iso.parse(responseTime).getTime();
        } catch (java.text.ParseException | NullPointerException e) {
            return responseTime == null ? "" : responseTime;
        }
        long diff = then - System.currentTimeMillis();
        long minutes = Math.abs(diff) / 60000;
        String[] units = {"year", "month", "day", "hour", "minute"};
        long[] sizes = {525600, 43200, 1440, 60, 1};
        String text = "less than a minute";
        for (int i = durationInDays ? 2 : 0; i < units.length; i++) {
            if (minutes >= sizes[i]) {
                long n = minutes / sizes[i];
                text = n + " " + units[i] + (n == 1 ? "" : "s");
                break;
            }
        }
        return diff > 0 ? "in " + text : text + " ago";
    }
    // --- end s4r-home ---

    // ticket forms: create, edit (required fields by status), outbound email,
    // child ticket, requester; computed by FormAnswers from the seed's "ticketFields".

    @Implementation
    protected static void getTicketCreateFields(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        answer(res, FormAnswers.form("0", new LinkedHashMap<>(), "requester_id"));
    }

    @Implementation
    protected static void getTicketCreateFieldsWithRequester(String email, String name, String emailName, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        Map<String, String> values = new LinkedHashMap<>();
        values.put("requester_id", email);
        answer(res, FormAnswers.form("0", values, "requester_id"));
    }

    @Implementation
    protected static void getTicketFields(String ticketId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject t = ticket(ticketId, err);
        if (t != null) answer(res, FormAnswers.form(ticketId, FormAnswers.values(t), "requester_id"));
    }

    /** The edit form as it stands once the ticket takes that status (its required fields). */
    @Implementation
    protected static void getTicketFieldsWithSetStatus(String ticketId, String statusId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject t = ticket(ticketId, err);
        if (t == null) return;
        Map<String, String> values = FormAnswers.values(t);
        values.put("status", statusId);
        answer(res, FormAnswers.form(ticketId, values, "requester_id"));
    }

    /** The read-only properties view: the edit form's fields. */
    @Implementation
    protected static void getViewAllPropertiesForm(String ticketId, ByteResponder res, ErrorResponder err) {
        getTicketFields(ticketId, res, err);
    }

    /** The form again for the values typed so far: dependent choices and required fields follow them. */
    @Implementation
    protected static void updateTicketFields(String ticketId, byte[] form, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        try {
            answer(res, FormAnswers.form(ticketId, FormAnswers.values(form), "requester_id"));
        } catch (IOException e) {
            fail(err, 400, "Bad form");
        }
    }

    /** Creates a ticket (form "0") or changes the ticket the form names; required fields left empty are refused. */
    @Implementation
    protected static void submitTicket(byte[] form, String attachmentIds, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        String id;
        Map<String, String> values;
        try {
            id = Form.ADAPTER.decode(form).form_id;
            values = FormAnswers.values(form);
        } catch (IOException e) {
            fail(err, 400, "Bad form");
            return;
        }
        if (!"0".equals(id) && desk().find("tickets", "id", id) == null && desk().find("serviceTasks", "id", id) != null) {
            submitTaskFields(id, values, res, err); // a task's edit form names the task (serviceTasks)
            return;
        }
        JsonObject t = "0".equals(id) ? null : ticket(id, err);
        if (!"0".equals(id) && t == null) return;
        if (refused(values, err)) return;
        if (t == null) t = FormAnswers.create(values, "requester_id");
        else FormAnswers.update(t, values, "requester_id");
        answer(res, ticketModel(t));
    }

    private static boolean refused(Map<String, String> values, ErrorResponder err) {
        List<com.dorvalin.ralrolor.backend.form.model.ValidationError> invalid = FormAnswers.invalid(values);
        if (invalid.isEmpty()) return false;
        err.error(new Error(422, "", invalid).encode());
        return true;
    }

    @Implementation
    protected static void getEmailCreateForm(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        answer(res, FormAnswers.form("0", new LinkedHashMap<>(), "email"));
    }

    @Implementation
    protected static void updateEmailFields(byte[] form, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        try {
            answer(res, FormAnswers.form("0", FormAnswers.values(form), "email"));
        } catch (IOException e) {
            fail(err, 400, "Bad form");
        }
    }

    /** An outbound email: a new ticket of the recipient whose first conversation is the mail, sent to them. */
    @Implementation
    protected static void sendEmail(byte[] form, String attachmentIds, ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        Map<String, String> values;
        try {
            values = FormAnswers.values(form);
        } catch (IOException e) {
            fail(err, 400, "Bad form");
            return;
        }
        if (refused(values, err)) return;
        JsonObject t = FormAnswers.create(values, "email");
        t.addProperty("source", 10);
        String to = text(FormAnswers.contact(values.get("email")), "email");
        addConversation(text(t, "id"), values.get("description"), text(agent, "email"), com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.EMAIL_REPLY,
                Collections.singletonList(to), null, null);
        desk().list("mails").add(mail(to, "outbound"));
        answer(res, ticketModel(t));
    }

    /** The create form for a child ticket: the parent's requester is set. */
    @Implementation
    protected static void getChildTicketCreateFormFields(String parentId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject parent = ticket(parentId, err);
        if (parent == null) return;
        Map<String, String> values = new LinkedHashMap<>();
        values.put("requester_id", FormAnswers.values(parent).get("requester_id"));
        answer(res, FormAnswers.form("0", values, "requester_id"));
    }

    @Implementation
    protected static void submitChildTicketForm(byte[] parentTicket, byte[] form, String attachmentIds, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        String parentId;
        Map<String, String> values;
        try {
            parentId = com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER.decode(parentTicket).id;
            values = FormAnswers.values(form);
        } catch (IOException e) {
            fail(err, 400, "Bad form");
            return;
        }
        if (ticket(parentId, err) == null || refused(values, err)) return;
        JsonObject t = FormAnswers.create(values, "requester_id");
        ticketDetail(text(t, "id")).addProperty("parent", parentId); // where the detail and the child list look
        answer(res, ticketModel(t));
    }

    /** Adds a contact from the requester form: a name, and an email no contact holds yet. */
    @Implementation
    protected static void addRequester(byte[] form, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        Map<String, String> values;
        try {
            values = FormAnswers.values(form);
        } catch (IOException e) {
            fail(err, 400, "Bad form");
            return;
        }
        String name = values.getOrDefault("name", "").trim();
        String email = values.getOrDefault("email", "").trim();
        List<com.dorvalin.ralrolor.backend.form.model.ValidationError> invalid = new ArrayList<>();
        if (name.isEmpty()) invalid.add(FormAnswers.error("name", "Name is required"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) invalid.add(FormAnswers.error("email", "Enter a valid email"));
        else if (desk().find("contacts", "email", email) != null) invalid.add(FormAnswers.error("email", "A contact already has this email"));
        if (!invalid.isEmpty()) {
            err.error(new Error(422, "", invalid).encode());
            return;
        }
        long id = 0;
        for (JsonElement e : desk().list("contacts")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        JsonObject c = new JsonObject();
        c.addProperty("id", id + 1);
        c.addProperty("name", name);
        c.addProperty("email", email);
        c.addProperty("phone", values.getOrDefault("phone", ""));
        c.addProperty("mobile", "");
        c.addProperty("active", true);
        c.addProperty("blocked", false);
        c.addProperty("deleted", false);
        c.addProperty("time_zone", "UTC");
        desk().list("contacts").add(c);
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.Requester.Builder().id(String.valueOf(id + 1))
                .name(name).email(email).phone(text(c, "phone")).is_agent(false).build());
    }

    // service tasks, on the ticket form's fields (FormAnswers): a task is a ticket
    // of type "Service Task"; a ticket's (child) task names its parent in its detail record, as a
    // child ticket does; an independent task has none.

    @Implementation
    protected static void getServiceTaskCreateFormFields(byte[] parentTicket, ByteResponder res, ErrorResponder err) {
        try {
            getChildTicketCreateFormFields(com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER.decode(parentTicket).id, res, err);
        } catch (IOException e) {
            fail(err, 400, "Bad ticket");
        }
    }

    @Implementation
    protected static void updateServiceTaskForm(byte[] form, ByteResponder res, ErrorResponder err) {
        updateTicketFields("0", form, res, err);
    }

    @Implementation
    protected static void getIndependentServiceTaskCreateFormFields(ByteResponder res, ErrorResponder err) {
        getTicketCreateFields(res, err);
    }

    @Implementation
    protected static void getIndependentServiceTaskCreateFormFieldsWithRequester(String email, String name, ByteResponder res, ErrorResponder err) {
        getTicketCreateFieldsWithRequester(email, name, name, res, err);
    }

    @Implementation
    protected static void updateIndependentServiceTaskForm(byte[] form, ByteResponder res, ErrorResponder err) {
        updateTicketFields("0", form, res, err);
    }

    /** The form again with the chosen contact (by id) as its requester. */
    @Implementation
    protected static void updateContactInfoIndependentServiceTaskForm(String contactId, byte[] form, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        try {
            Map<String, String> values = FormAnswers.values(form);
            JsonObject contact = FormAnswers.contact(contactId);
            if (contact != null) values.put("requester_id", text(contact, "email"));
            answer(res, FormAnswers.form("0", values, "requester_id"));
        } catch (IOException e) {
            fail(err, 400, "Bad form");
        }
    }

    @Implementation
    protected static void submitServiceTaskForm(byte[] parentTicket, byte[] form, String attachmentIds, ByteResponder res, ErrorResponder err) {
        com.dorvalin.ralrolor.backend.ticket.model.Ticket task = serviceTask(parentTicket, form, err);
        // the form holds no address or phone of the contact, so none is changed
        if (task != null) answer(res, new com.dorvalin.ralrolor.backend.serviceTask.model.CreateServiceTaskResponse.Builder().ticket(task)
                .contactInfo(new com.dorvalin.ralrolor.backend.serviceTask.model.UpdateContactInfo.Builder().isUpdated(false).address("").phone("").build()).build());
    }

    @Implementation
    protected static void submitIndependentServiceTaskForm(byte[] form, String attachmentIds, ByteResponder res, ErrorResponder err) {
        com.dorvalin.ralrolor.backend.ticket.model.Ticket task = serviceTask(null, form, err);
        if (task != null) answer(res, task);
    }

    /** Adds the task (the child of the encoded parent, when given); null after answering err. */
    private static com.dorvalin.ralrolor.backend.ticket.model.Ticket serviceTask(byte[] parentTicket, byte[] form, ErrorResponder err) {
        if (signedIn(err) == null) return null;
        String parentId = null;
        Map<String, String> values;
        try {
            if (parentTicket != null) parentId = com.dorvalin.ralrolor.backend.ticket.model.Ticket.ADAPTER.decode(parentTicket).id;
            values = FormAnswers.values(form);
        } catch (IOException e) {
            fail(err, 400, "Bad form");
            return null;
        }
        if (parentTicket != null && ticket(parentId, err) == null || refused(values, err)) return null;
        JsonObject t = FormAnswers.create(values, "requester_id");
        t.addProperty("type", "Service Task");
        if (parentId != null) ticketDetail(text(t, "id")).addProperty("parent", parentId);
        desk().list("serviceTasks").add(fieldTask(t, parentId, values.get("description")));
        return ticketModel(t).newBuilder().type("Service Task").is_independent_service_task(parentId == null)
                .association_type(parentId == null ? com.dorvalin.ralrolor.backend.ticket.model.AssociationType.SERVICE_TASK
                        : com.dorvalin.ralrolor.backend.ticket.model.AssociationType.CHILD_SERVICE_TASK).build();
    }

    /**
     * A new task as the field agents' list keeps it (under the ticket's id): scheduled when it is
     * created, so among today's and this week's tasks, in the first service status unless the form names one.
     */
    private static JsonObject fieldTask(JsonObject t, String parentId, String description) {
        JsonObject task = new JsonObject();
        JsonObject contact = t.has("requester") ? desk().find("contacts", "name", text(t, "requester")) : null;
        task.addProperty("id", text(t, "id"));
        task.addProperty("subject", text(t, "subject"));
        task.addProperty("status", desk().find("serviceStatuses", "id", String.valueOf(text(t, "status"))) != null
                ? text(t, "status") : text(desk().list("serviceStatuses").get(0).getAsJsonObject(), "id"));
        task.addProperty("contactName", contact == null ? "" : text(contact, "name"));
        task.addProperty("phoneNumber", contact == null ? "" : text(contact, "phone"));
        if (t.has("agent")) task.add("agent", t.get("agent"));
        if (parentId != null) task.addProperty("ticket", parentId);
        task.add("dateFilters", jsonList(List.of("SERVICE_TASK_TODAY", "SERVICE_TASK_THIS_WEEK")));
        task.addProperty("createdAt", java.time.Instant.ofEpochSecond(t.get("created").getAsLong() / 1000).toString());
        task.addProperty("description", description);
        task.add("serviceLocation", new JsonObject()); // none given yet: the agent sets it on the map
        task.getAsJsonObject("serviceLocation").addProperty("address", "");
        return task;
    }
    // Twitter, Facebook and WhatsApp replies (the ticket's "handle" is the requester's
    // account there; the helpdesk's own accounts are the seed's "social"), forwarding one conversation and
    // replying to a forward: each adds a conversation to the ticket, as the reply does.

    private static List<com.dorvalin.ralrolor.backend.ticket.model.Status> allStatuses() {
        List<com.dorvalin.ralrolor.backend.ticket.model.Status> out = new ArrayList<>();
        for (JsonElement e : desk().list("statuses")) out.add(statusModel(text(e.getAsJsonObject(), "id")));
        return out;
    }

    private static JsonObject social() {
        return desk().state.getAsJsonObject("social");
    }

    /** The ticket's conversation of that id, or null after answering 404. */
    private static JsonObject conversationOf(String ticketId, String conversationId, ErrorResponder err) {
        if (respondTicket(ticketId, err) == null) return null;
        JsonObject c = desk().find("conversations", "id", conversationId == null ? "" : conversationId);
        if (c == null || !ticketId.equals(text(c, "ticketId"))) fail(err, 404, "No such conversation");
        return c == null || !ticketId.equals(text(c, "ticketId")) ? null : c;
    }

    private static <T> T decode(ProtoAdapter<T> adapter, byte[] data, ErrorResponder err) {
        try {
            return adapter.decode(data);
        } catch (IOException e) {
            fail(err, 400, "Malformed request");
            return null;
        }
    }

    /** Adds a social reply (public, from the agent, with the files it carries: WhatsApp sends them) and answers as sendReply does. */
    private static void socialReply(String ticketId, String body, List<Long> attachmentIds, ByteResponder res, ErrorResponder err) {
        if (blank(body)) {
            fail(err, 400, "The reply is empty");
            return;
        }
        answer(res, new TicketResondedResponse(carrying(addConversation(ticketId, body, null, com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.SOCIAL_REPLY, null, null, null), attachmentIds), false, false));
    }

    @Implementation
    protected static void getTwitterTemplate(String ticketId, ByteResponder res, ErrorResponder err) {
        JsonObject t = respondTicket(ticketId, err);
        if (t == null) return;
        List<com.dorvalin.ralrolor.backend.ticket.model.TwitterHandle> handles = new ArrayList<>();
        for (JsonElement e : social().getAsJsonArray("twitterHandles")) {
            handles.add(new com.dorvalin.ralrolor.backend.ticket.model.TwitterHandle(text(e.getAsJsonObject(), "id"), text(e.getAsJsonObject(), "screen_name")));
        }
        List<com.dorvalin.ralrolor.backend.ticket.model.TweetType> types = new ArrayList<>();
        types.add(new com.dorvalin.ralrolor.backend.ticket.model.TweetType(com.dorvalin.ralrolor.backend.ticket.model.TweetMsgType.MENTION));
        types.add(new com.dorvalin.ralrolor.backend.ticket.model.TweetType(com.dorvalin.ralrolor.backend.ticket.model.TweetMsgType.DM));
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.TwitterTemplate(handles, types, text(t, "handle"), "", allStatuses()));
    }

    @Implementation
    protected static void sendTwitterReply(String ticketId, byte[] data, String statusId, ByteResponder res, ErrorResponder err) {
        if (respondTicket(ticketId, err) == null) return;
        com.dorvalin.ralrolor.backend.ticket.model.TwitterReplyReqForm form = decode(com.dorvalin.ralrolor.backend.ticket.model.TwitterReplyReqForm.ADAPTER, data, err);
        if (form != null) socialReply(ticketId, form.body, null, res, err);
    }

    @Implementation
    protected static void getFBTemplate(String ticketId, ByteResponder res, ErrorResponder err) {
        JsonObject t = respondTicket(ticketId, err);
        if (t == null) return;
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.FBTemplate(text(social(), "facebookPage"), text(t, "requester"),
                text(t, "handle"), "", allStatuses(), "post"));
    }

    @Implementation
    protected static void sendFBReply(String ticketId, byte[] data, String statusId, ByteResponder res, ErrorResponder err) {
        if (respondTicket(ticketId, err) == null) return;
        com.dorvalin.ralrolor.backend.ticket.model.FBReplyReqForm form = decode(com.dorvalin.ralrolor.backend.ticket.model.FBReplyReqForm.ADAPTER, data, err);
        if (form != null) socialReply(ticketId, form.body, null, res, err);
    }

    @Implementation
    protected static void getWhatsAppTemplate(String ticketId, ByteResponder res, ErrorResponder err) {
        JsonObject t = respondTicket(ticketId, err);
        if (t == null) return;
        JsonObject channel = social().getAsJsonObject("whatsappChannel");
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.WhatsAppTemplate(text(channel, "id"), text(channel, "uniqueId"),
                text(t, "handle"), text(t, "requester"), allStatuses()));
    }

    @Implementation
    protected static void sendWhatsappReply(String ticketId, byte[] data, String statusId, ByteResponder res, ErrorResponder err) {
        if (respondTicket(ticketId, err) == null) return;
        com.dorvalin.ralrolor.backend.ticket.model.WhatsappReplyReqForm form = decode(com.dorvalin.ralrolor.backend.ticket.model.WhatsappReplyReqForm.ADAPTER, data, err);
        if (form != null) socialReply(ticketId, form.body, form.attachment_ids, res, err);
    }

    /** Forwarding one conversation: the template quotes that conversation. */
    @Implementation
    protected static void getConvFwdTemplate(String ticketId, String conversationId, ByteResponder res, ErrorResponder err) {
        JsonObject c = conversationOf(ticketId, conversationId, err);
        if (c != null) answer(res, respondTemplate(ticketId).quoted_text(quote(text(c, "body"))).build());
    }

    /** Replying to a forward: addressed to the forward's recipients, quoting it. */
    @Implementation
    protected static void getConvReplyToFwdTemplate(String ticketId, String conversationId, ByteResponder res, ErrorResponder err) {
        JsonObject c = conversationOf(ticketId, conversationId, err);
        if (c == null) return;
        List<String> to = emails(c, "to");
        answer(res, respondTemplate(ticketId).quoted_text(quote(text(c, "body"))).to_emails(to).build());
    }

    @Implementation
    protected static void sendReplyToForward(String ticketId, byte[] data, ByteResponder res, ErrorResponder err) {
        if (respondTicket(ticketId, err) == null) return;
        com.dorvalin.ralrolor.backend.ticket.model.ReplyToFwdReqForm form = decode(com.dorvalin.ralrolor.backend.ticket.model.ReplyToFwdReqForm.ADAPTER, data, err);
        if (form == null) return;
        if (form.to_emails.isEmpty()) {
            fail(err, 400, "A reply needs a recipient");
            return;
        }
        answer(res, carrying(addConversation(ticketId, form.body, form.from_email, com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus.REPLY_TO_FWD, form.to_emails, form.cc_emails, form.bcc_emails), form.attachment_ids));
    }

    // a service task's conversations (its notes): the newest, then the others page by page;
    // the Go client answers no bytes when the task has none. What the signed-in agent may do on a
    // task: update its location, and edit it unless a field agent without the edit ability.

    @Implementation
    protected static void getInitialServiceTaskConversations(String taskId, boolean independent, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null || task(taskId, err) == null) return;
        List<com.dorvalin.ralrolor.backend.ticket.model.Conversation> all = new ArrayList<>(conversationsOf(taskId).conversations);
        if (all.isEmpty()) {
            try {
                res.bytes(null);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return;
        }
        // the newest, with the count of the others, which the pages hold (the detail adds them to it)
        answer(res, new com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDetailResponse.Builder()
                .conversations(all.subList(all.size() - 1, all.size())).count(all.size() - 1).build());
    }

    /** A page (from 1) of the task's conversations, as the detail's "load more" pages them. */
    @Implementation
    protected static void getRemainingServiceTaskConversations(String taskId, String page, String perPage, boolean independent,
                                                               ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null || task(taskId, err) == null) return;
        List<com.dorvalin.ralrolor.backend.ticket.model.Conversation> all = new ArrayList<>(conversationsOf(taskId).conversations);
        // pages of the others (the newest is the first answer's), newest page first, each oldest first
        int size = Integer.parseInt(perPage);
        int to = Math.max(0, all.size() - 1 - Math.max(0, Integer.parseInt(page) - 1) * size);
        answer(res, new com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskConversations.Builder()
                .conversations(all.subList(Math.max(0, to - size), to)).build());
    }

    private static List<com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskAction> taskActions() {
        List<com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskAction> actions = new ArrayList<>();
        actions.add(com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskAction.SERVICE_TASK_ACTION_LOCATION_UPDATE);
        JsonObject me = desk().agent;
        JsonObject abilities = me == null ? null : me.getAsJsonObject("abilities");
        if (me != null && (!"field_agent".equals(text(me, "type"))
                || abilities != null && abilities.has("has_edit_properties_ability") && abilities.get("has_edit_properties_ability").getAsBoolean())) {
            actions.add(com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskAction.SERVICE_TASK_ACTION_EDIT);
        }
        return actions;
    }
    // global search: its sort option (seed "searchSort"), the agent's recent search terms
    // (newest first, each once) and the field agent's task search.

    private static JsonObject searchSort() {
        return desk().state.getAsJsonObject("searchSort");
    }

    @Implementation
    protected static void searchSortOptions(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        answer(res, new TicketSortOrderOptions.Builder().sortByOptions(strings(searchSort(), "sortByOptions"))
                .orderByOptions(strings(searchSort(), "orderByOptions")).build());
    }

    @Implementation
    protected static void getSelectedSearchSortOption(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        answer(res, new SelectedSortFields.Builder().sortBy(text(searchSort(), "sortBy")).build());
    }

    @Implementation
    protected static void setSelectedSearchSortOption(String sortName, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        if (!strings(searchSort(), "sortByOptions").contains(sortName)) {
            fail(err, 400, "Unknown sort option");
            return;
        }
        searchSort().addProperty("sortBy", sortName);
        answer(res, success("sort saved"));
    }

    @Implementation
    protected static void getRecentSearches(ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.RecentList.Builder().terms(strings(agent, "recentSearches")).build());
    }

    @Implementation
    protected static void saveToRecentSearches(String term, ByteResponder res, ErrorResponder err) {
        JsonObject agent = signedIn(err);
        if (agent == null) return;
        List<String> terms = strings(agent, "recentSearches");
        terms.remove(term);
        terms.add(0, term);
        agent.add("recentSearches", Helpdesk.GSON.toJsonTree(terms));
        answer(res, success("saved"));
    }

    /** The tasks whose subject or contact holds the query (any case), one page of 30 (userId is the page). */
    @Implementation
    protected static void searchTasks(String query, long page, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        String q = query == null ? "" : query.trim().toLowerCase();
        List<com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask> all = new ArrayList<>();
        for (JsonElement e : desk().list("serviceTasks")) {
            JsonObject task = e.getAsJsonObject();
            if ((text(task, "subject") + " " + text(task, "contactName")).toLowerCase().contains(q)) all.add(serviceTask(task));
        }
        int from = (int) Math.min(all.size(), Math.max(0, page - 1) * 30);
        int to = Math.min(all.size(), from + 30);
        answer(res, new com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskListResponse.Builder()
                .serviceTaskList(all.subList(from, to)).hasNextSetOfServiceTasks(to < all.size())
                .count(all.size()).isEmpty(all.isEmpty()).build());
    }
    /** The offline sync of the signed-in agent's data (the periodic worker): the last sync time becomes now. */
    @Implementation
    protected static void triggerServiceTaskOffline() {
        if (desk().agent != null) desk().lastSync = System.currentTimeMillis();
        if (desk().agent != null) desk().state.add("syncedServiceTasks", desk().list("serviceTasks").deepCopy()); // the offline copy
    }
    // the contact form: create a contact and edit one, from "contacts"; a contact
    // needs a name and a valid email that no other contact holds (as the requester form).

    private static final String[][] CONTACT_FIELDS = {{"name", "Name"}, {"email", "Email"}, {"job_title", "Title"},
            {"phone", "Work phone"}, {"mobile", "Mobile phone"}};

    private static Form contactForm(String formId, JsonObject contact) {
        List<FormField> fields = new ArrayList<>();
        for (String[] f : CONTACT_FIELDS) {
            String value = contact == null ? null : text(contact, f[0]);
            if (value != null && value.isEmpty()) value = null;
            fields.add(new FormField.Builder().id(f[0]).label(f[1]).value(value).display_value(value).type("normal")
                    .component(com.dorvalin.ralrolor.backend.form.model.Component.INPUT).required("name".equals(f[0]))
                    .position(fields.size() + 1).build());
        }
        return new Form.Builder().form_id(formId).form_fields(fields).success(true).build();
    }

    /** Writes the submitted values into the contact (a new one when null); refuses a missing name or a bad or taken email. */
    private static JsonObject saveContact(byte[] form, JsonObject contact, ErrorResponder err) {
        Map<String, String> values;
        try {
            values = FormAnswers.values(form);
        } catch (IOException e) {
            fail(err, 400, "Bad form");
            return null;
        }
        String name = values.getOrDefault("name", "").trim();
        String email = values.getOrDefault("email", "").trim();
        JsonObject holder = desk().find("contacts", "email", email);
        List<com.dorvalin.ralrolor.backend.form.model.ValidationError> invalid = new ArrayList<>();
        if (name.isEmpty()) invalid.add(FormAnswers.error("name", "Name is required"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) invalid.add(FormAnswers.error("email", "Enter a valid email"));
        else if (holder != null && holder != contact) invalid.add(FormAnswers.error("email", "A contact already has this email"));
        if (!invalid.isEmpty()) {
            err.error(new Error(422, "", invalid).encode());
            return null;
        }
        if (contact == null) {
            long id = 0;
            for (JsonElement e : desk().list("contacts")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
            contact = new JsonObject();
            contact.addProperty("id", id + 1);
            contact.addProperty("active", true);
            contact.addProperty("blocked", false);
            contact.addProperty("deleted", false);
            contact.addProperty("time_zone", "UTC");
            desk().list("contacts").add(contact);
        }
        for (String[] f : CONTACT_FIELDS) contact.addProperty(f[0], values.getOrDefault(f[0], "").trim());
        return contact;
    }

    private static com.dorvalin.ralrolor.backend.customer.model.Customer customer(JsonObject contact) {
        JsonObject company = desk().find("companies", "id", text(contact, "company_id"));
        return new com.dorvalin.ralrolor.backend.customer.model.Customer.Builder().id(text(contact, "id"))
                .name(text(contact, "name")).designation(text(contact, "job_title"))
                .company(company == null ? null : text(company, "name"))
                .company_id(company == null ? "" : text(company, "id")) // a contact of no company has an empty one
                .is_verified(contact.get("active").getAsBoolean())
                .contact_type(com.dorvalin.ralrolor.backend.customer.model.Customer.ContactType.Contact)
                .profile(new com.dorvalin.ralrolor.backend.customer.model.CustomerProfile.Builder()
                        .email(text(contact, "email")).phone_number(text(contact, "phone"))
                        .mobile_number(text(contact, "mobile")).time_zone(text(contact, "time_zone")).build())
                .build();
    }

    @Implementation
    protected static void getCreateCustomerFields(ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        answer(res, contactForm("0", null));
    }

    @Implementation
    protected static void createCustomer(byte[] form, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject contact = saveContact(form, null, err);
        if (contact != null) answer(res, customer(contact));
    }

    @Implementation
    protected static void getCustomerEditFields(String contactId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject contact = contactId == null ? null : desk().find("contacts", "id", contactId);
        if (contact == null) fail(err, 404, "No such contact");
        else answer(res, contactForm(contactId, contact));
    }

    @Implementation
    protected static void updateCustomerFields(String contactId, String companyId, byte[] form, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject contact = contactId == null ? null : desk().find("contacts", "id", contactId);
        if (contact == null) {
            fail(err, 404, "No such contact");
            return;
        }
        if (saveContact(form, contact, err) != null) answer(res, customer(contact));
    }
    /** The company's tickets: those its contacts requested, newest first. */
    @Implementation
    protected static void getCompanyTickets(String companyId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        List<com.dorvalin.ralrolor.backend.ticket.model.Ticket> found = new ArrayList<>();
        for (JsonElement e : desk().list("tickets")) {
            JsonObject contact = desk().find("contacts", "name", text(e.getAsJsonObject(), "requester"));
            if (contact != null && companyId.equals(text(contact, "company_id"))) found.add(0, ticketModel(e.getAsJsonObject())
                    .newBuilder().created_at(listDate(e.getAsJsonObject().get("created").getAsLong())).build());
        }
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse.Builder()
                .ticketList(found).count(found.size()).isEmpty(found.isEmpty()).hasNextSetOfTickets(false).build());
    }
    /** A list row's day as the helpdesk gives it for lists ("Nov 14", the agent's time zone). */
    private static String listDate(long millis) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("MMM d", java.util.Locale.getDefault());
        format.setTimeZone(java.util.TimeZone.getTimeZone(agentZone()));
        return format.format(new Date(millis));
    }

    // a task's edit form (subject, status, contact, phone, description) from "serviceTasks";
    // its form id is the task's id, which the forms part's submitTicket hands here. Subject and status are
    // required, and the status must be one of "serviceStatuses".

    private static final String[][] TASK_FIELDS = {{"subject", "Subject"}, {"status", "Status"}, {"contactName", "Contact"},
            {"phoneNumber", "Phone"}, {"description", "Description"}, {"signature", "Signature"}};

    /** The tasks the Go client reaches: the helpdesk's, or with no network its copy from the last sync (triggerServiceTaskOffline). */
    static JsonArray reachableTasks() {
        return online() ? desk().list("serviceTasks") : desk().list("syncedServiceTasks");
    }

    /** Whether the device has a network (the start's `net off` takes it away). */
    static boolean online() {
        android.net.NetworkInfo net = org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager.class).getActiveNetworkInfo();
        return net != null && net.isConnected();
    }

    private static Form taskForm(JsonObject task, Map<String, String> values) {
        List<FormField> fields = new ArrayList<>();
        for (String[] f : TASK_FIELDS) {
            String value = values.containsKey(f[0]) ? values.get(f[0]) : text(task, f[0]);
            if (value != null && value.isEmpty()) value = null;
            boolean status = "status".equals(f[0]);
            List<FormField> options = new ArrayList<>();
            if (status) for (JsonElement e : desk().list("serviceStatuses")) options.add(FormAnswers.option(text(e.getAsJsonObject(), "id"), text(e.getAsJsonObject(), "name")));
            String display = status && value != null ? serviceStatus(value).name : value;
            fields.add(new FormField.Builder().id(f[0]).label(f[1]).value(value).display_value(display)
                    .type("description".equals(f[0]) ? "multi_line" : "normal")
                    .component(status ? com.dorvalin.ralrolor.backend.form.model.Component.DEPENDENT_SELECT
                            : "signature".equals(f[0]) ? com.dorvalin.ralrolor.backend.form.model.Component.SIGNATURE
                            : com.dorvalin.ralrolor.backend.form.model.Component.INPUT)
                    .required(status || "subject".equals(f[0])).options(options).position(fields.size() + 1).build());
        }
        return new Form.Builder().form_id(text(task, "id")).form_fields(fields).success(true).build();
    }

    @Implementation
    protected static void getServiceTaskFields(String taskId, ByteResponder res, ErrorResponder err) {
        getServiceTaskFieldsWithStatus(taskId, null, res, err);
    }

    /** The edit form as it stands once the task takes that status (none: its own). */
    @Implementation
    protected static void getServiceTaskFieldsWithStatus(String taskId, String statusId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject task = task(taskId, err);
        Map<String, String> values = new LinkedHashMap<>();
        if (statusId != null) values.put("status", statusId);
        if (task != null) answer(res, taskForm(task, values));
    }

    @Implementation
    protected static void updateServiceTaskFields(String taskId, byte[] form, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject task = task(taskId, err);
        try {
            if (task != null) answer(res, taskForm(task, FormAnswers.values(form)));
        } catch (IOException e) {
            fail(err, 400, "Bad form");
        }
    }

    /** Whether a task's form holds other values than the task (other forms: nothing to compare). */
    @Implementation
    protected static boolean checkIfFieldsModified(byte[] form, String attachmentIds) throws IOException {
        String id = Form.ADAPTER.decode(form).form_id;
        JsonObject task = id == null ? null : desk().find("serviceTasks", "id", id);
        if (task == null) return false;
        for (Map.Entry<String, String> v : FormAnswers.values(form).entrySet()) {
            String now = task.has(v.getKey()) ? text(task, v.getKey()) : "";
            if (!v.getValue().equals(now)) return true;
        }
        return false;
    }

    /** Saves a task's edit form (submitTicket with the task's id); answers the task as a ticket of type "Service Task". */
    static void submitTaskFields(String taskId, Map<String, String> values, ByteResponder res, ErrorResponder err) {
        JsonObject task = desk().find("serviceTasks", "id", taskId);
        List<com.dorvalin.ralrolor.backend.form.model.ValidationError> invalid = new ArrayList<>();
        for (String f : new String[] {"subject", "status"}) {
            String value = values.containsKey(f) ? values.get(f) : text(task, f);
            if (value == null || value.trim().isEmpty()) invalid.add(FormAnswers.error(f, ("subject".equals(f) ? "Subject" : "Status") + " is required"));
            else if ("status".equals(f) && desk().find("serviceStatuses", "id", value) == null) invalid.add(FormAnswers.error(f, "Unknown status"));
        }
        if (!invalid.isEmpty()) {
            err.error(new Error(422, "", invalid).encode());
            return;
        }
        for (String[] f : TASK_FIELDS) if (values.containsKey(f[0])) task.addProperty(f[0], values.get(f[0]));
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.Ticket.Builder().id(taskId).subject(text(task, "subject"))
                .status(serviceStatus(text(task, "status"))).description(text(task, "description")).type("Service Task")
                .is_independent_service_task(!task.has("ticket")).build());
    }

    /** Keeps each file (a signature) under a new id in "attachments", as the REST upload does. */
    @Implementation
    protected static void uploadAttachmentBytesWithContentType(byte[] files, ByteResponder res, ErrorResponder err) throws IOException {
        if (signedIn(err) == null) return;
        JsonObject ids = new JsonObject();
        ids.add("attachments", new JsonArray());
        for (com.dorvalin.ralrolor.backend.attachment.model.File f : com.dorvalin.ralrolor.backend.attachment.model.AttachmentResponse.ADAPTER.decode(files).files) {
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(7000 + desk().list("attachments").size()));
            a.addProperty("name", f.name);
            a.addProperty("size", f.content == null ? 0 : f.content.size());
            a.addProperty("content_type", f.name != null && f.name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
            a.addProperty("created_at", java.time.Instant.now().toString());
            desk().list("attachments").add(a);
            ids.getAsJsonArray("attachments").add(a.get("id"));
        }
        answer(res, new com.dorvalin.ralrolor.backend.attachment.model.BulkAttachmentResponse.Builder().attachments(attachmentsOf(ids)).build());
    }

    @Implementation
    protected static void fetchAttachmentDetail(String id, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject ids = new JsonObject();
        ids.add("attachments", new JsonArray());
        ids.getAsJsonArray("attachments").add(id);
        List<com.dorvalin.ralrolor.backend.attachment.model.Attachment> found = attachmentsOf(ids);
        if (found.isEmpty()) fail(err, 404, "No such attachment");
        else answer(res, found.get(0));
    }

    // the files a conversation carries (its "attachments" ids, uploaded or seeded under "attachments"),
    // each reached at the helpdesk's own domain, as the upload gives it.
    private static List<com.dorvalin.ralrolor.backend.attachment.model.Attachment> attachmentsOf(JsonObject conversation) {
        List<com.dorvalin.ralrolor.backend.attachment.model.Attachment> out = new ArrayList<>();
        if (!conversation.has("attachments")) return out;
        for (JsonElement id : conversation.getAsJsonArray("attachments")) {
            JsonObject a = desk().find("attachments", "id", id.getAsString());
            if (a == null) continue;
            String type = text(a, "content_type");
            out.add(new com.dorvalin.ralrolor.backend.attachment.model.Attachment.Builder()
                    .id(text(a, "id")).name(text(a, "name")).size(text(a, "size"))
                    .content_type(type != null && type.startsWith("image/") ? com.dorvalin.ralrolor.backend.attachment.model.ContentType.IMAGE
                            : com.dorvalin.ralrolor.backend.attachment.model.ContentType.DOC)
                    .attachment_url("https://" + text(desk().account(), "fullDomain") + "/attachments/" + text(a, "id"))
                    .created_at(text(a, "created_at")).updated_at(text(a, "created_at")).build());
        }
        return out;
    }

    // a phone call's conversation (its "call" id) carries the call's recording, reached at the helpdesk's own domain
    private static String recordingOf(JsonObject conversation) {
        return conversation.has("call") ? "https://" + text(desk().account(), "fullDomain") + "/api/_/calls/" + text(conversation, "call") + "/recording" : null;
    }

    // a thread's messages (the seed's "threads", each with its "messages") and sending one

    /**
     * A thread message as the Go client encodes it: its author (an agent), text and time; everyone may copy it,
     * its author may also edit and delete it.
     */
    private static com.dorvalin.ralrolor.backend.ticket.model.ThreadMessage threadMessage(JsonObject m) {
        JsonObject author = desk().find("agents", "id", text(m, "user_id"));
        List<com.dorvalin.ralrolor.backend.ticket.model.Action> actions = new ArrayList<>();
        actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.THREAD_COPY_TEXT);
        if (desk().agent != null && text(desk().agent, "id").equals(text(m, "user_id"))) {
            actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.EDIT_THREAD_MESSAGE);
            actions.add(com.dorvalin.ralrolor.backend.ticket.model.Action.DELETE);
        }
        return new com.dorvalin.ralrolor.backend.ticket.model.ThreadMessage.Builder()
                .id(text(m, "id")).user_id(text(m, "user_id")).body(plainBody(m)).body_html(text(m, "body"))
                .created_at(text(m, "created_at")).creator(author == null ? null : agentModel(author))
                .eligible_actions(actions).hasQuotedText(m.has("quote") || text(m, "body").contains("id=\"quotedTextTemplate\""))
                .is_edited(m.has("edited"))
                .attachments(attachmentsOf(m)).build(); // a seeded quote, the files it carries
    }

    /** A message's text: the body a sender hands as HTML (a forward's editor) read as text, its quoted text left to the quote. */
    private static String plainBody(JsonObject m) {
        String body = String.valueOf(text(m, "body"));
        if (!body.contains("<")) return body;
        org.jsoup.nodes.Document html = org.jsoup.Jsoup.parse(body);
        html.select("#quotedTextTemplate, #quotedTextButton").remove();
        return html.text();
    }

    @Implementation
    protected static void getThreadDetail(String threadId, String userId, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        JsonObject thread = desk().find("threads", "id", threadId);
        if (thread == null) {
            fail(err, 404, "No such thread");
            return;
        }
        // the first message opens the thread (its initiator); the newest page of the others follows
        List<JsonObject> all = threadMessages(threadId);
        JsonObject first = all.isEmpty() ? null : all.get(0);
        com.dorvalin.ralrolor.backend.ticket.model.ThreadDetailResponse.Builder detail =
                new com.dorvalin.ralrolor.backend.ticket.model.ThreadDetailResponse.Builder().id(threadId)
                .messages(threadPage(all, all.size())).total_message_count((long) all.size()).thread_info(threadInfo(thread, first));
        if (first != null) {
            detail.initial_message(threadMessage(first)).thread_initiator(new com.dorvalin.ralrolor.backend.ticket.model.InitialThreadMessage.Builder()
                    .creator(threadMessage(first).creator).created_at(text(first, "created_at")).body(plainBody(first))
                    .user_id(text(first, "user_id")).build());
        }
        answer(res, detail.build());
    }

    @Implementation
    protected static void sendThreadMessage(String requesterId, byte[] data, ByteResponder res, ErrorResponder err) throws IOException {
        JsonObject me = signedIn(err);
        if (me == null) return;
        com.dorvalin.ralrolor.backend.ticket.model.ThreadMessageReqForm form =
                com.dorvalin.ralrolor.backend.ticket.model.ThreadMessageReqForm.ADAPTER.decode(data);
        if (form.thread_id == null || desk().find("threads", "id", form.thread_id) == null) {
            fail(err, 404, "No such thread");
            return;
        }
        if ((form.body == null || form.body.trim().isEmpty()) && form.attachment_ids.isEmpty()) { // a file alone is a message
            fail(err, 400, "body is required");
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", nextMessageId()); // an id no message holds, after deletions too
        m.addProperty("thread_id", form.thread_id);
        m.addProperty("user_id", text(me, "id"));
        m.addProperty("body", form.body);
        m.addProperty("created_at", app.datetime.DateUtils.Companion.formatDate(new java.util.Date()));
        m.add("attachments", jsonList(form.attachment_ids)); // the uploaded files it carries
        desk().list("threadMessages").add(m);
        forwardedTo(desk().find("threads", "id", form.thread_id), form.participants);
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.SentThreadMessageResponse.Builder()
                .requestId(requesterId).message(threadMessage(m)).build());
    }

    // a thread's pages of messages, deleting and editing one

    /** Messages a page of a thread holds (the Go client's page). */
    static final int THREAD_PAGE = 5;

    /** The thread's messages, oldest first. */
    private static List<JsonObject> threadMessages(String threadId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement m : desk().list("threadMessages")) {
            if (threadId.equals(text(m.getAsJsonObject(), "thread_id"))) out.add(m.getAsJsonObject());
        }
        return out;
    }

    /** The page of messages before index end (the first message, the initiator, aside); its token names the older page. */
    private static com.dorvalin.ralrolor.backend.ticket.model.ThreadMessageListResponse threadPage(List<JsonObject> all, int end) {
        int start = Math.max(1, end - THREAD_PAGE);
        List<com.dorvalin.ralrolor.backend.ticket.model.ThreadMessage> page = new ArrayList<>();
        for (int i = start; i < end; i++) page.add(threadMessage(all.get(i)));
        return new com.dorvalin.ralrolor.backend.ticket.model.ThreadMessageListResponse.Builder().messages(page)
                .next_token(start > 1 ? String.valueOf(start) : "").build();
    }

    /** The thread's own record: its type, title, ticket, creator (the first message's author) and actions. */
    private static com.dorvalin.ralrolor.backend.ticket.model.Thread threadInfo(JsonObject t, JsonObject first) {
        String type = text(t, "type");
        JsonObject creator = first == null ? desk().agent : desk().find("agents", "id", text(first, "user_id"));
        return new com.dorvalin.ralrolor.backend.ticket.model.Thread.Builder().id(text(t, "id"))
                .type("forward".equals(type) ? com.dorvalin.ralrolor.backend.ticket.model.ThreadType.FORWARDED_THREAD
                        : "private".equals(type) ? com.dorvalin.ralrolor.backend.ticket.model.ThreadType.PRIVATE_NOTE_THREAD
                        : "discussion".equals(type) ? com.dorvalin.ralrolor.backend.ticket.model.ThreadType.DISCUSSION_THREAD
                        : com.dorvalin.ralrolor.backend.ticket.model.ThreadType.DEFAULT_THREAD)
                .Title(text(t, "display_text")).TicketId(text(t, "ticket_id")).CreatedAt(text(t, "created_at"))
                .UpdatedAt(text(t, "updated_at")).creator(creator == null ? null : agentModel(creator))
                .eligibleActions(java.util.Arrays.asList(com.dorvalin.ralrolor.backend.ticket.model.Action.THREAD_RENAME,
                        com.dorvalin.ralrolor.backend.ticket.model.Action.THREAD_DELETE)).build();
    }

    private static String nextMessageId() {
        int max = 0;
        for (JsonElement m : desk().list("threadMessages")) max = Math.max(max, Integer.parseInt(text(m.getAsJsonObject(), "id").substring(1)));
        return "m" + (max + 1);
    }

    /** The older page: the token is where the page shown last begins. */
    @Implementation
    protected static void getThreadMessages(String threadId, String nextToken, ByteResponder res, ErrorResponder err) {
        if (signedIn(err) == null) return;
        if (desk().find("threads", "id", threadId) == null) {
            fail(err, 404, "No such thread");
            return;
        }
        List<JsonObject> all = threadMessages(threadId);
        answer(res, threadPage(all, Math.min(all.size(), Integer.parseInt(nextToken))));
    }

    /** Deletes the agent's own message. */
    @Implementation
    protected static void deleteThreadMessage(String messageId, ByteResponder res, ErrorResponder err) {
        JsonObject me = signedIn(err);
        if (me == null) return;
        JsonObject m = desk().find("threadMessages", "id", messageId);
        if (m == null) {
            fail(err, 404, "No such message");
            return;
        }
        if (!text(me, "id").equals(text(m, "user_id"))) {
            fail(err, 403, "Only its author may delete a message");
            return;
        }
        desk().list("threadMessages").remove(m);
        answer(res, success("Message deleted"));
    }

    /** The agent's own message gets the new body. */
    @Implementation
    protected static void editThreadMessage(String messageId, String threadId, byte[] data, ByteResponder res, ErrorResponder err) throws IOException {
        JsonObject me = signedIn(err);
        if (me == null) return;
        JsonObject m = desk().find("threadMessages", "id", messageId);
        if (m == null || !threadId.equals(text(m, "thread_id"))) {
            fail(err, 404, "No such message");
            return;
        }
        if (!text(me, "id").equals(text(m, "user_id"))) {
            fail(err, 403, "Only its author may edit a message");
            return;
        }
        String body = com.dorvalin.ralrolor.backend.ticket.model.EditThreadMessageReqForm.ADAPTER.decode(data).body;
        if (body == null || body.trim().isEmpty()) {
            fail(err, 400, "body is required");
            return;
        }
        m.addProperty("body", body);
        m.addProperty("edited", true);
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.SentThreadMessageResponse.Builder()
                .requestId(threadId).message(threadMessage(m)).build());
    }

    /** A new thread on a ticket (a forward of the ticket or of one of its conversations). */
    @Implementation
    protected static void createThread(byte[] data, ByteResponder res, ErrorResponder err) throws IOException {
        if (signedIn(err) == null) return;
        com.dorvalin.ralrolor.backend.ticket.model.ThreadCreateForm form =
                com.dorvalin.ralrolor.backend.ticket.model.ThreadCreateForm.ADAPTER.decode(data);
        JsonObject ticket = form.ticketID == null ? null : desk().find("tickets", "id", form.ticketID);
        if (ticket == null) {
            fail(err, 404, "No such ticket");
            return;
        }
        int max = 100;
        for (JsonElement t : desk().list("threads")) max = Math.max(max, Integer.parseInt(text(t.getAsJsonObject(), "id")));
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(max + 1));
        t.addProperty("type", form.type == com.dorvalin.ralrolor.backend.ticket.model.ThreadType.FORWARDED_THREAD ? "forward"
                : form.type == com.dorvalin.ralrolor.backend.ticket.model.ThreadType.PRIVATE_NOTE_THREAD ? "private" : "discussion");
        t.add("display_text", com.google.gson.JsonNull.INSTANCE);
        t.addProperty("ticket_id", form.ticketID);
        t.addProperty("created_at", app.datetime.DateUtils.Companion.formatDate(new java.util.Date()));
        t.addProperty("updated_at", text(t, "created_at"));
        JsonObject emails = new JsonObject();
        emails.add("to", new com.google.gson.JsonArray());
        t.add("email_ids", emails);
        JsonObject subject = new JsonObject();
        subject.addProperty("value", text(ticket, "subject"));
        t.add("subject", subject);
        desk().list("threads").add(t);
        answer(res, new com.dorvalin.ralrolor.backend.ticket.model.ThreadDetailResponse.Builder().id(text(t, "id"))
                .thread_info(threadInfo(t, null)).total_message_count(0L).build());
    }

    /** A forward's first message names its recipients: they become the thread's. */
    private static void forwardedTo(JsonObject thread, com.dorvalin.ralrolor.backend.ticket.model.Participants participants) {
        if (participants == null || participants.email == null || participants.email.to.isEmpty()) return;
        if (thread.getAsJsonObject("email_ids").getAsJsonArray("to").size() > 0) return;
        for (String to : participants.email.to) thread.getAsJsonObject("email_ids").getAsJsonArray("to").add(to);
    }
}
