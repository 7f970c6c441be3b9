#!/usr/bin/env bash
# Stand-in for the app's Parse server: end-to-end check over REST (two users ask, answer, comment, like, search, read the inbox).
# Needs the server running (start.sh). Creates its own users with unique names; leaves the data in place.
set -euo pipefail
URL="${QA_SERVER_URL:-http://localhost:1337/parse}"
URL="${URL%/}"
APP_ID="${QA_APP_ID:-YOUR_API_TOKEN}"
run=$RANDOM$RANDOM
passed=0
failed=0

# call FUNCTION JSON [SESSION] -> prints the function's result envelope
call() {
  node -e '
    const [url, app, name, body, token] = process.argv.slice(1);
    const headers = { "X-Parse-Application-Id": app, "Content-Type": "application/json" };
    if (token) headers["X-Parse-Session-Token"] = token;
    fetch(`${url}/functions/${name}`, { method: "POST", headers, body })
      .then((r) => r.json()).then((j) => console.log(JSON.stringify(j.result ?? j)));
  ' "$URL" "$APP_ID" "$1" "$2" "${3:-}"
}
signup() {
  node -e '
    const [url, app, user] = process.argv.slice(1);
    fetch(`${url}/users`, { method: "POST", headers: { "X-Parse-Application-Id": app, "Content-Type": "application/json" },
      body: JSON.stringify({ username: user, password: `pw-${user}`, name: user }) })
      .then((r) => r.json()).then((j) => console.log(j.sessionToken));
  ' "$URL" "$APP_ID" "$1"
}
# get JSON EXPR: evaluates EXPR on the parsed JSON `j`
get() { node -e 'const j = JSON.parse(process.argv[1]); console.log(eval(process.argv[2]))' "$1" "$2"; }
check() {
  if [ "$2" = "$3" ]; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "FAIL $1: got '$2', want '$3'"; fi
}

A=$(signup "asker$run")
B=$(signup "answerer$run")
title="Smoke $run: how to say thank you politely"

r=$(call question-ask "{\"title\":\"$title\",\"content\":\"<p>In a <b>formal</b> letter</p>\",\"tags\":[\"smoke$run\"]}" "$A")
check "question-ask" "$(get "$r" j.code)" 200
Q=$(get "$r" j.result)
check "question-ask repeated" "$(get "$(call question-ask "{\"title\":\"$title\"}" "$A")" j.code)" 100000011
check "question-ask empty title" "$(get "$(call question-ask '{"title":" "}' "$A")" j.code)" 100000001
check "question-ask identical chars" "$(get "$(call question-ask '{"title":"oooooooooooo"}' "$A")" j.code)" 100000013
check "question-ask without session" "$(get "$(call question-ask '{"title":"x"}')" j.code)" 206

r=$(call question-home '{"page":1,"limit":10,"tag":5}')
check "question-home lists it" "$(get "$r" "j.result.list.some((q) => q.objectId === '$Q')")" true
r=$(call search-question "{\"keyword\":\"smoke $run thank\"}")
check "search-question finds it" "$(get "$r" "j.result.searchResult.map((s) => s.targetId).join()")" "$Q"
check "search-question by text" "$(get "$(call search-question "{\"keyword\":\"formal smoke $run\"}")" "j.result.result.length")" 1

r=$(call question-answer "{\"targetId\":\"$Q\",\"targetType\":431,\"content\":\"<p>Use the polite form.</p>\"}" "$B")
check "question-answer" "$(get "$r" j.code)" 200
ANS=$(get "$r" j.result)
r=$(call answer-list "{\"targetId\":\"$Q\",\"targetType\":432,\"page\":1,\"limit\":10}")
check "answer-list" "$(get "$r" "j.count + ':' + j.result[0].objectId + ':' + j['1'][0].answerInfo.answeredNum")" "1:$ANS:1"

r=$(call comment-add "{\"targetId\":\"$ANS\",\"targetType\":432,\"content\":\"Thank you!\"}" "$A")
check "comment-add" "$(get "$r" j.code)" 200
C=$(get "$r" j.result.objectId)
check "reply" "$(get "$(call comment-add "{\"targetId\":\"$C\",\"targetType\":430,\"content\":\"Welcome\"}" "$B")" j.code)" 200
r=$(call comment-list "{\"targetId\":\"$ANS\",\"targetType\":432,\"page\":1,\"subLimit\":3}")
check "comment-list" "$(get "$r" "j.count + ':' + j.totalCount + ':' + j.result[0].sub.comments[0].content")" "1:2:Welcome"

check "act-like" "$(get "$(call act-like "{\"targetId\":\"$ANS\",\"targetType\":432,\"type\":31}" "$A")" j.result.likedNum)" 1
check "followQuestion" "$(get "$(call followQuestion "{\"questionId\":\"$Q\"}" "$B")" j.code)" 200
r=$(call ui-api-question-details "{\"questionId\":\"$Q\"}" "$B")
check "question details" "$(get "$r" "[j.result['question-details'].result.isFollowed, j.result['answer-list'].result[0].likedNum].join()")" "true,1"
r=$(call answer-details "{\"targetId\":\"$ANS\",\"targetType\":432,\"page\":1,\"subLimit\":10}" "$A")
check "answer-details" "$(get "$r" "[j.result.result.isLiked, j.question.result.objectId, j.comments.comments.length].join()")" "true,$Q,1"

r=$(call inbox-getUnreadNum '{}' "$B")
check "inbox-getUnreadNum" "$(get "$r" "j.notification.count + ':' + j.likedNum")" "1:1"
r=$(call inbox-home '{"page":1,"limit":20}' "$B")
check "inbox-home" "$(get "$r" "j.result.map((n) => n.activityType + '/' + n.content).join()")" "70/Thank you!"
r=$(call inbox-listLikedOrCollected '{"activityType":31,"page":1,"limit":20}' "$B")
check "inbox likes" "$(get "$r" "j.list[0].target.targetId + ':' + j.list[0].target.actNum")" "$ANS:1"
call inbox-read '{"details":[{"activityType":70,"srcTypes":["432"]},{"activityType":31}]}' "$B" >/dev/null
check "inbox-read" "$(get "$(call inbox-getUnreadNum '{}' "$B")" "j.notification.count + ':' + j.likedNum")" "0:0"
r=$(call question-list-mine '{"page":1,"limit":10,"isMyAnswered":true}' "$B")
check "question-list-mine" "$(get "$r" "j.result[0].objectId + ':' + j['432'][0].objectId")" "$Q:$ANS"

echo "smoke: $passed passed, $failed failed"
[ "$failed" -eq 0 ]
