#!/usr/bin/env bash
# Starts the app as a phone would, under Robolectric: the stand-in API server of stubs/server on
# 127.0.0.1, then the manifest's launcher activity with the real BanaApplication. Prints what the
# screen shows (activity, visible views with ids and texts), saves screenshots under
# target/screens, then follows the user's steps, one a line, from the file given or from standard
# input:
#   tap KEY          tap the view whose id name or text is KEY
#   press KEY        long-press the view whose id name or text is KEY
#   hold KEY MILLIS  hold a finger down on the middle of the view KEY for MILLIS, then lift it
#   touch KEY X Y    tap the view KEY at X, Y dp from its top left corner (negative: from its
#                    right or bottom edge)
#   swipe KEY DIR    swipe a finger across the view KEY: left (a pager's next page), right, up, down
#   type KEY TEXT    type TEXT into the field whose id name or hint is KEY
#   enter KEY        press the keyboard's action key (search, send...) in the field KEY
#   open CLASS       open a screen by its own start call (an Intent for its class when it has none)
#   back             press back
#   wait [MILLIS]    let pending work and timers run (default 1000)
#   show             print the screen and save a screenshot
#   allow            allow the permissions the app asked for last
#   photo NAME       take a photo NAME on the phone (into its media store, where the picker finds it)
#   video NAME       record a video NAME on the phone (no frames; into its media store)
# Usage: ./start.sh [STEPS-FILE]   or   ./start.sh < STEPS-FILE
set -euo pipefail
cd "$(dirname "$0")"
steps=""
if [ $# -gt 0 ]; then
  steps=$(realpath "$1")
elif [ ! -t 0 ]; then
  mkdir -p target
  cat > target/steps.txt
  steps=$PWD/target/steps.txt
fi
mvn -q -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="$steps" \
  -Dsurefire.useFile=false
